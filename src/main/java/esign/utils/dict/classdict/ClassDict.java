/*
 * Marks a class at runtime, and through @Inherited its subclasses, with a type value that defaults
 * to Object.class.
 */
package esign.utils.dict.classdict;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类上的字典注解
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ClassDict {
    Class<?> type() default Object.class;
}
