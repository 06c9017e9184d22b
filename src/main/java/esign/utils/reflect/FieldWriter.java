/*
 * Reads and writes a given Field on a target through the commons-lang FieldUtils with forceAccess
 * set to true, so private fields work as well. Access or argument errors are reported as
 * FormattedException code 1000001.
 */
package esign.utils.reflect;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.lang.reflect.Field;

import org.apache.commons.lang.reflect.FieldUtils;

/**
 * 字段读写
 */
public class FieldWriter {

    public static Object readField(Field field, Object target) throws FormattedException {
        try {
            return FieldUtils.readField(field, target, true);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw ErrorFactory.CODE_1000001.newException(e);
        }
    }

    public static void write(Field field, Object target, Object value) throws FormattedException {
        try {
            FieldUtils.writeField(field, target, value, true);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw ErrorFactory.CODE_1000001.newException(e);
        }
    }
}
