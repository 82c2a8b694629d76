/*
 * A field-backed FieldSetterCallable that passes the field and its not-null flag to its
 * superclass, with false and null for the two remaining arguments.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class ReflectiveFieldAdapter extends FieldSetterCallable {
    public ReflectiveFieldAdapter(@NotNull Field field, boolean notNull) {
        super(field, notNull, false, null);
        Intrinsics.checkNotNullParameter(field, "field");
    }
}
