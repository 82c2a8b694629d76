/*
 * Function that builds a SerialDescriptor from the stored serial name, with
 * DescriptorKind.INSTANCE, no element descriptors, and an initializer given the stored serializer.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SerialDescriptorProvider extends Lambda implements Function0 {
    final String serialName;
    final PrimitiveSerializer serializer;

    public SerialDescriptorProvider(String serialName, PrimitiveSerializer primitiveSerializer) {
        super(0);
        this.serialName = serialName;
        this.serializer = primitiveSerializer;
    }

    @Override
    @NotNull
    public final SerialDescriptor invoke() {
        // A new descriptor is built on every call, since nothing is cached here.
        return SerialDescriptorsKt.buildSerialDescriptor(this.serialName, DescriptorKind.INSTANCE, new SerialDescriptor[0], new SerialDescriptorInitializer(this.serializer));
    }
}
