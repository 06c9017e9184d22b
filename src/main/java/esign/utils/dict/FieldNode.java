/*
 * Pairs a reflected field with its current value and a dotted path name built from its parent
 * node. ObjectWalker creates one for each node it reaches and hands it to the observer.
 */
package esign.utils.dict;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 应用结构体具体字段的定义，用于描述一个普通java字段，字段值，字面字符串。
 */
public class FieldNode {
    private Object value;
    private Field field;
    private String fullName;
    /**
     * Holds the parent path and this field's name as separate entries, or a single entry when
     * there is no parent path. No getter here exposes it.
     */
    private List<String> nameParts = new ArrayList<String>();

    /**
     * The name is computed once here. Later setValue or setField calls do not recompute it, and
     * only setName changes it.
     */
    protected FieldNode(Object fieldValue, Field field, FieldNode fatherField) {
        this.value = fieldValue;
        this.field = field;
        this.resolveName(field, fatherField);
    }

    protected void setValue(Object fieldValue) {
        this.value = fieldValue;

    }

    protected void setField(Field field) {
        this.field = field;
    }

    protected void setName(String fieldName) {
        this.fullName = fieldName;
    }

    public Object getValue() {
        return this.value;
    }

    public Field getField() {
        return this.field;
    }

    public String getFullName() {
        return this.fullName;
    }

    /**
     * Covers three cases. The root node has no field and no parent. A collection or array element
     * has no field but has a parent, so it takes its parent's full name. A real field gets either
     * its bare name or the parent path plus a dot.
     */
    private void resolveName(Field field, FieldNode fatherField) {
        if(field == null){
            // 根节点既无字段也无父节点，名称留空
            if(fatherField == null){
                return;
            }
            this.fullName = fatherField.fullName;
            this.nameParts.add(this.fullName);
            return;
        }
        // A non-null field requires a non-null fatherField. When the parent path is null or empty,
        // as for fields directly under the root, the field's bare name is used.
        if(StringUtils.isEmpty(fatherField.fullName)){
            this.fullName = field.getName();
            this.nameParts.add(this.fullName);
            return;
        }
        // For example, parent "order" and field "items" give "order.items".
        this.fullName = new StringBuilder(fatherField.fullName).append('.').append(field.getName()).toString();
        this.nameParts.add(fatherField.fullName);
        this.nameParts.add(field.getName());
    }
}
