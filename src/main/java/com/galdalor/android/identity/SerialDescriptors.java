/*
 * Creates a SerialDescriptor under a given name whose contents are built from a primitive
 * KSerializer. Both arguments are null-checked first.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public abstract class SerialDescriptors {

    @NotNull
    public static final <T> SerialDescriptor primitiveDescriptor(@NotNull String name, @NotNull KSerializer<T> primitiveSerializer) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(primitiveSerializer, "primitiveSerializer");
        // The serializer is wrapped in a PrimitiveDescriptorBuilder, and the builder is passed to
        // the inline descriptor with the name.
        return new InlineSerialDescriptor(name, new PrimitiveDescriptorBuilder(primitiveSerializer));
    }
}
