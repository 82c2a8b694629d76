/*
 * Descriptor-builder initializer that copies onto the descriptor being built the annotations of
 * the serializer hn4.a returns for the captured owner. It uses an empty list when the serializer,
 * its descriptor or its annotations are null.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SerialDescriptorAnnotations extends Lambda implements Function1 {
    final hn4 owner;

    public SerialDescriptorAnnotations(hn4 owner) {
        super(1);
        this.owner = owner;
    }

    public final void configure(@NotNull ClassSerialDescriptorBuilder $this$buildSerialDescriptor) {
        Intrinsics.checkNotNullParameter($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
        KSerializer serializer = hn4.a(this.owner);
        SerialDescriptor descriptor;
        List<Annotation> annotations;
        // The && short-circuits, so getDescriptor is never called on a null serializer.
        if (serializer != null && (descriptor = serializer.getDescriptor()) != null) {
            annotations = descriptor.getAnnotations();
        } else {
            annotations = null;
        }
        // setAnnotations always receives a non-null list.
        $this$buildSerialDescriptor.setAnnotations(annotations == null ? CollectionsKt__CollectionsKt.emptyList() : annotations);
    }

    @Override
    public Object invoke(Object o) {
        configure((ClassSerialDescriptorBuilder) o);
        return Unit.INSTANCE;
    }
}
