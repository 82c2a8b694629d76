/*
 * Describes a two-element class for kotlinx.serialization. It adds an element named "first" and
 * one named "second", taking each descriptor from its own serializer in that order.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PairDescriptorBuilder extends LambdaBase implements SingleArgBlock {
    final KSerializer<?> firstSerializer;
    /**
     * The serializers are stored and their descriptors are read only when the builder block runs.
     */
    final KSerializer<?> secondSerializer;

    public PairDescriptorBuilder(KSerializer<?> k_serializer, KSerializer<?> k_serializer2) {
        super(1);
        this.firstSerializer = k_serializer;
        this.secondSerializer = k_serializer2;
    }

    public final void invoke(@NotNull final SerialDescriptorBuilder builder) {
        ParameterChecks.checkParameter(builder, "$this$buildClassSerialDescriptor");
        // Elements get indices in the order they are added, so "first" is index 0 and "second" is
        // index 1, and swapping these calls would change the indices.
        SerialDescriptorBuilder.addElement(builder, "first", this.firstSerializer.getDescriptor(), null, false, 12, null);
        SerialDescriptorBuilder.addElement(builder, "second", this.secondSerializer.getDescriptor(), null, false, 12, null);
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((SerialDescriptorBuilder)o);
        // Returns the unit value because the typed invoke only fills in the builder.
        return KotlinUnit.UNIT;
    }
}
