/*
 * Builder block for a kotlinx.serialization serial descriptor of a map entry. It adds two
 * elements, "key" and "value", whose descriptors come from the key and value serializers passed to
 * the constructor.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MapEntrySerializerDescriptor extends Lambda implements Function1 {
    final KSerializer $keySerializer;
    final KSerializer $valueSerializer;

    public MapEntrySerializerDescriptor(KSerializer keySerializer, KSerializer valueSerializer) {
        super(1);
        this.$keySerializer = keySerializer;
        this.$valueSerializer = valueSerializer;
    }

    @Override
    public Object invoke(Object obj) {
        buildDescriptor((DescriptorElementsBuilder) obj);
        return KotlinUnit.UNIT;
    }

    public final void buildDescriptor(@NotNull DescriptorElementsBuilder builder) {
        Intrinsics.p(builder, "$this$buildSerialDescriptor");
        // Element order sets element indices, so "key" gets index 0 and "value" index 1.
        DescriptorElementsBuilder.addElement(builder, "key", this.$keySerializer.getDescriptor(), null, false, 12, null);
        DescriptorElementsBuilder.addElement(builder, "value", this.$valueSerializer.getDescriptor(), null, false, 12, null);
    }
}
