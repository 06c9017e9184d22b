/*
 * Creates an instance through the class's declared no-argument constructor, which is not made
 * accessible. Any reflective failure, such as a missing constructor or one that throws, becomes
 * error 1000001.
 */
package esign.utils.reflect;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

/**
 * 反射创建实例
 */
public class ReflectFields {

    public static <T> T newInstance(Class<T> cls) throws FormattedException {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw ErrorFactory.CODE_1000001.newException(e);
        }
    }
}
