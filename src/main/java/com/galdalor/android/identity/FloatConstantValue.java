/*
 * Wraps a float constant, reports the module's built-in Float type as its type, and renders itself
 * as Kotlin source text.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FloatConstantValue extends WrappedValue {

    public FloatConstantValue(float f) {
        super(f);
    }

    @Override
    public @NotNull KotlinType transform(@NotNull ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        KotlinType floatType = moduleDescriptor.getBuiltIns().getFloatType();
        Intrinsics.checkNotNullExpressionValue(floatType, "module.builtIns.floatType");
        return floatType;
    }

    @Override
    public @NotNull String toString() {
        // For example, a value of 1.5f renders as "1.5.toFloat()", since Java prints that float as
        // "1.5".
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
