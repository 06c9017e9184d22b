/*
 * Runtime annotation that marks a struct type with a target class and a name. Because of
 * @Inherited, subclasses of the marked class carry it too.
 */
package esign.utils.dict;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 应用结构体标记接口，用于标记需要进行字段描述的应用结构体。
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface DictEntry {
    public Class<?> target();

    public String name();
}
