/*
 * Callback that ObjectWalker invokes for each non-null node it visits. Returning false stops the
 * walker from descending into that node's elements and fields.
 */
package esign.utils.dict;

import esign.utils.exception.FormattedException;

/**
 * 应用结构体观察者，结构体被系统分析时，产生的字段将被通知。对于应用结构体分析过程中的字段进行控制。
 */
public interface FieldObserver<T> {
    /**
     * The object argument is always the walk's root, not the owner of the field. data is the value
     * passed to walk, unchanged.
     */
    boolean observe(Object object, FieldNode field, T data) throws FormattedException;
}
