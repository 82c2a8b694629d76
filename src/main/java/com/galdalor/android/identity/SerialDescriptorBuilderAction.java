/*
 * Describes a three-part value to kotlinx.serialization by adding elements named first, second and
 * third, each taking its descriptor from the matching component serializer of the owner. invoke
 * casts its argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SerialDescriptorBuilderAction extends KotlinLambda implements SingleArgBlock {
    final TripleSerializer owner;

    public SerialDescriptorBuilderAction(TripleSerializer baseStarDeferredText) {
        super(1);
        owner = baseStarDeferredText;
    }

    public final void describeFields(@NotNull ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");

        // Elements are indexed in the order they are added, so first, second and third become 0, 1
        // and 2. Reordering these calls changes the indices an encoder sees.
        ClassSerialDescriptorBuilder.element$default(builder, "first",
            TripleSerializer.getFirstSerializer(owner)
                .getDescriptor(), null, false, 12, null);
        ClassSerialDescriptorBuilder.element$default(builder, "second",
            TripleSerializer.getSecondSerializer(owner)
                .getDescriptor(), null, false, 12, null);
        ClassSerialDescriptorBuilder.element$default(builder, "third",
        TripleSerializer.getThirdSerializer(owner)
            .getDescriptor(), null, false, 12, null);
    }

    @Override
    public Object invoke(Object obj) {
        describeFields((ClassSerialDescriptorBuilder) obj);
        return KotlinUnit.UNIT;
    }
}
