/*
 * Wraps a byte constant: transform reports the module's built-in byte type, and toString prints
 * the value followed by .toByte().
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * A constant byte value.
 */
public final class ByteConstantValue extends WrappedValue2 {

    public ByteConstantValue(byte value) {
        super(value);
    }

    @Override
    @NotNull
    public KotlinType transform(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinType t = module.getBuiltIns().getByteType();
        Intrinsics.checkNotNullExpressionValue(t, "module.builtIns.byteType");
        return t;
    }

    @Override
    @NotNull
    public String toString() {
        // Widening through intValue keeps the sign, so a stored -5 prints as -5.toByte().
        return ((Number) getValue()).intValue() + ".toByte()";
    }
}
