/*
 * Builder block that adds one element per constant of the serializer's enum to the serial
 * descriptor being built.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class EnumDescriptorLambda extends Lambda implements Function1 {
    final EnumDescriptorSerializer serializer;
    final String serialName;

    public EnumDescriptorLambda(EnumDescriptorSerializer serializer, String serialName) {
        super(1);
        this.serializer = serializer;
        this.serialName = serialName;
    }

    @Override
    public Object invoke(Object obj) {
        addElements((DescriptorElementsBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void addElements(@NotNull DescriptorElementsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        Object[] values = EnumDescriptorSerializer.getValues(this.serializer);
        String serialName = this.serialName;
        // Each value is cast to Enum, so getValues must return enum constants, and an empty array
        // adds no elements; constants are added in the order getValues returns them.
        for (Object obj : values) {
            // Example: with serialName "Status" and constant ACTIVE, the element is named ACTIVE
            // and its own descriptor is named "Status.ACTIVE".
            String elementName = serialName + "." + ((Enum) obj).name();
            SerialDescriptor descriptor = DescriptorBuilders.buildSerialDescriptor(elementName, EmptyState16.INSTANCE, new SerialDescriptor[0], null, 8, null);
            DescriptorElementsBuilder.addElement(builder, ((Enum) obj).name(), descriptor, null, false, 12, null);
        }
    }
}
