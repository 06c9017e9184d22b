/*
 * Runtime annotation for fields. It names the ValueConverter class used, through reflection, to
 * turn that field's value into target text.
 */
package esign.utils.dict;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 应用结构体字段字典转换器，负责将特定字段的应用结构体字段转换成目标文本，主要应用于对外服务的字典接口的实现。
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface DictConverter {
    /**
     * Must name a class that implements ValueConverter.
     */
    public Class<? extends ValueConverter> converter();
}
