/*
 * Singleton encoder that discards every value given to it. Each encode method returns without
 * output; the only work done is null checks on the enum descriptor, value and string arguments.
 * getSerializersModule returns the shared module from ModuleBuilders.getEmptyModule.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class NoOpEncoder extends BaseEncoder {
    @NotNull
    public static final NoOpEncoder instance = new NoOpEncoder();
    @NotNull
    private static final PolymorphicSerializerModule descriptor = ModuleBuilders.getEmptyModule();

    private NoOpEncoder() {
    }

    @Override
    public void encodeShort(short value) {
    }

    @Override
    public void encodeChar(char value) {
    }

    @Override
    public void encodeInt(int value) {
    }

    @Override
    public void encodeEnum(@NotNull SerialDescriptor enumDescriptor, int ordinal) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
    }

    @Override
    public void encodeLong(long value) {
    }

    @Override
    public void encodeFloat(float value) {
    }

    @Override
    public void encodeNull() {
    }

    @Override
    public void encodeValue(@NotNull Object value) {
        // Although the value is ignored, passing null still throws.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void encodeDouble(double value) {
    }

    @Override
    public void encodeString(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public void encodeByte(byte value) {
    }

    @Override
    public void encodeBoolean(boolean value) {
    }

    @Override
    @NotNull
    public PolymorphicSerializerModule getSerializersModule() {
        return descriptor;
    }
}
