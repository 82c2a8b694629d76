/*
 * A privileged action that collects the enum constant fields declared by the given class and makes
 * all of them accessible in one step. Every other declared field, such as static helpers or
 * instance fields, is skipped. Declaration order is kept.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/**
 * Returns the accessible enum constant {@link Field}s declared by a given {@link Class}.
 */
public final class EnumConstantFieldsAction implements PrivilegedAction<Field[]> {
    final EnumValueAdapter adapter;
    final Class enumClass;

    public EnumConstantFieldsAction(EnumValueAdapter adapter, Class enumClass) {
        this.adapter = adapter;
        this.enumClass = enumClass;
    }

    @Override
    public Field[] run() {

        Field[] fields = this.enumClass.getDeclaredFields();
        /* retrieve the enum constants  */
        ArrayList<Field> enumConstantFields = new ArrayList<>(fields.length);
        for (Field field : fields) {
            if (field.isEnumConstant()) {
                enumConstantFields.add(field);
            }
        }

        Field[] result = enumConstantFields.toArray(new Field[0]);
        // Accessibility is set on the whole array in one call. If that call throws, the exception
        // leaves run and no array is returned.
        AccessibleObject.setAccessible(result, true);
        return result;
    }
}
