/*
 * Adapts a list of reflection Field objects to FieldMemberList, indexing straight into the list
 * and wrapping the field in a new ReflectedField on each get.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public final class FieldList extends FieldMemberList {

    private final List<? extends Field> fields;

    public FieldList(Field... fields) {
        // Arrays.asList gives a fixed-size view over the varargs array, not a copy.
        this(Arrays.asList(fields));
    }

    public FieldList(List<? extends Field> fields) {
        this.fields = fields;
    }

    @Override
    public EnumField.Member get(int index) {
        return new ReflectedField(fields.get(index));
    }

    @Override
    public int size() {
        return fields.size();
    }

}
