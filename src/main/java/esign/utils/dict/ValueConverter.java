/*
 * Turns a raw field value into a result of type T. DictConverter names the implementation to use
 * on the field it serves.
 */
package esign.utils.dict;

/**
 * 为每一个应用结构字段指定相应的值转换器，用于将原始字段对象转换成目标字符串或抛出异常。
 */
public interface ValueConverter<T> {
    T convert(Object value);
}
