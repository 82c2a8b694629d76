/*
 * Identifies a reflected field by a key shaped like a no-argument getter signature: the getter
 * name derived from the field name, then "()", then the descriptor of the field's type.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public final class FieldGetterSignature extends BaseIdentifier {

    @NotNull
    private final Field field;

    public FieldGetterSignature(@NotNull Field field) {
        super(null);
        Intrinsics.checkNotNullParameter(field, "field");
        this.field = field;
    }

    @Override
    @NotNull
    public String getKey() {
        String name = field.getName();
        Intrinsics.checkNotNullExpressionValue(name, "field.name");
        String str = AccessorNames.getterName(name);
        Class type = field.getType();
        Intrinsics.checkNotNullExpressionValue(type, "field.type");
        // The key depends only on the field's name and type, so two fields that agree on both give
        // the same key even when they belong to different classes.
        return str + "()" + ClassDescriptors.descriptorOf(type);
    }

    @NotNull
    public final Field getField() {
        return field;
    }
}
