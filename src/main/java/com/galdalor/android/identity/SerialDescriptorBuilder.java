/*
 * Builder lambda for a serial descriptor that adds one element per given serializer, in array
 * order.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SerialDescriptorBuilder extends KotlinLambda implements Function1 {
    final KSerializer[] serializers;

    public SerialDescriptorBuilder(KSerializer[] kSerializerArr) {
        this.serializers = kSerializerArr;
        super(1);
    }

    public final void invoke(@NotNull DescriptorElementsBuilder $this$buildSerialDescriptor) {
        KotlinChecks.checkParameter($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
        for (KSerializer descriptor : this.serializers) {
            SerialDescriptor descriptor2 = descriptor.getDescriptor();
            // Each element is named by its serializer's descriptor serial name, so the element
            // names and their order mirror the serializers array.
            DescriptorElementsBuilder.elementWithDefaults($this$buildSerialDescriptor, descriptor2.getSerialName(), descriptor2, null, false, 12, null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DescriptorElementsBuilder) obj);
        // Untyped Function1 entry point; it casts the builder, runs the typed invoke and returns
        // Unit.
        return KotlinUnit.UNIT;
    }
}
