/*
 * Walks an object graph depth-first by reflection and reports each non-null node to a
 * FieldObserver that can veto descent. walk wraps the root in a FieldNode that has no name. visit
 * notifies the observer and then, for values that are not leaves, enters collection and array
 * elements and the declared instance fields of application classes. Each child FieldNode carries a
 * dotted path name such as "order.items.sku". Every observer call receives the same root object
 * and data argument, so observers keep their own state in data.
 */
package esign.utils.dict;

import esign.utils.exception.FormattedException;
import esign.utils.reflect.FieldWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

/**
 * 应用结构体遍历器，负责遍历目标应用结构体的所有字段，并通过字段通知器进行通知。可以通过字段通知器对于特定字段执行自定义的操作。
 */

public class ObjectWalker<T> {
    /**
     * The object passed to every observer call and returned from walk. It is walked in place.
     */
    private Object root;

    public ObjectWalker(Object object) {
        this.root = object;
    }

    /**
     * Returns null for a null root and otherwise the root itself. Any changes come from the
     * observer acting on the nodes.
     */
    public Object walk(FieldObserver<T> observer, T data) throws FormattedException {
        if (this.root == null) {
            return null;
        }
        // A root of type String or a primitive array is returned at once, and the observer is
        // never called.
        if (isLeafType(this.root.getClass())) {
            return this.root;
        }
        // The root node has no field and no parent, so its name is null and the root's own fields
        // get bare names such as "items".
        visit(this.root, new FieldNode(this.root, null, null), observer, data);
        return this.root;
    }

    private boolean notifyObserver(Object object, FieldNode fieldObject, FieldObserver<T> observer, T data) throws FormattedException {
        return observer.observe(object, fieldObject, data);
    }

    private void visit(Object object, FieldNode fieldObject, FieldObserver<T> observer, T data) throws FormattedException {
        // Null values are skipped before notification, so observers never receive a node whose
        // value is null.
        if (null == fieldObject.getValue()) {
            return;
        }
        // Observer veto: returning false skips both the elements and the fields of this value.
        if (!notifyObserver(object, fieldObject, observer, data)) {
            return;
        }
        Class<?> type = fieldObject.getValue().getClass();
        // Strings and primitive arrays are reported to the observer but never entered.
        if (isLeafType(type)) {
            return;
        }

        //遍历容器类型
        visitContainer(object, fieldObject, type, observer, data);

        //不遍历JDK自身类型（装箱数值、集合内部等）的字段
        ClassLoader loader = type.getClassLoader();
        // Classes from the bootstrap loader (null) or the platform loader, such as Integer or
        // ArrayList, stop here, so only application classes have their fields read.
        // ClassLoader.getPlatformClassLoader requires Java 9 or later.
        if (loader == null || loader == ClassLoader.getPlatformClassLoader()) {
            return;
        }
        for (Field field : type.getDeclaredFields()) {
            //静态字段（如枚举常量）不属于该对象
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Reads each field's value through FieldWriter.readField and recurses with a child
            // node named after the parent path. getDeclaredFields returns only fields declared on
            // the runtime class itself, so fields inherited from superclasses are not visited.
            visit(object, new FieldNode(FieldWriter.readField(field, fieldObject.getValue()), field, fieldObject), observer, data);
        }
    }

    private void visitContainer(Object object, FieldNode fieldObject, Class<?> fieldObjectClass, FieldObserver<T> observer, T data) throws FormattedException {
        // The checks are separate ifs. A Map matches the last one, but visitMap has an empty body,
        // so map entries are never walked.
        if (Collection.class.isAssignableFrom(fieldObjectClass)) {
            visitCollection(object, fieldObject, observer, data);
        }
        if (fieldObjectClass.isArray()) {
            visitArray(object, fieldObject, observer, data);
        }
        if (Map.class.isAssignableFrom(fieldObjectClass)) {
            //暂时不处理map内容
            visitMap(object, fieldObject, observer, data);
        }
    }

    private void visitCollection(Object object, FieldNode fieldObject, FieldObserver<T> observer, T data) throws FormattedException {
        Collection collection = (Collection) fieldObject.getValue();
        // Null elements and leaf elements such as strings are skipped without notifying the
        // observer. Other elements get a node with no field, which inherits the collection's name.
        // For example, the elements of "order.items" are each named "order.items", and their field
        // sku becomes "order.items.sku".
        for (Object item : collection) {
            if (item == null || isLeafType(item.getClass())) {
                continue;
            }
            visit(object, new FieldNode(item, null, fieldObject), observer, data);
        }
    }

    private void visitArray(Object object, FieldNode fieldObject, FieldObserver<T> observer, T data) throws FormattedException {
        // This cast holds for any array with reference elements, because isLeafType has already
        // stopped primitive arrays before they reach here.
        Object[] array = (Object[]) fieldObject.getValue();
        for (Object item : array) {
            if (item == null || isLeafType(item.getClass())) {
                continue;
            }
            visit(object, new FieldNode(item, null, fieldObject), observer, data);
        }
    }

    //暂时不处理map字段
    private void visitMap(Object object, FieldNode fieldObject, FieldObserver<T> observer, T data) {

    }

    /**
     * A leaf is a String or subtype, a primitive type, or an array of primitives such as byte[].
     * Boxed numbers and String[] are not leaves.
     */
    private static boolean isLeafType(Class<?> type) {
        if ((type.isArray() && type.getComponentType().isPrimitive()) ||
                type.isPrimitive() ||
                String.class.isAssignableFrom(type)) {
            return true;
        }
        return false;
    }
}
