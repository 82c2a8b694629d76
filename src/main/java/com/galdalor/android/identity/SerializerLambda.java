/*
 * One-argument lambda that always returns the serializer captured at construction and ignores the
 * list of type-argument serializers it is given.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerLambda extends LambdaBase implements SingleArgBlock {
    final KSerializer $serializer;

    public SerializerLambda(KSerializer kSerializer) {
        super(1);
        this.$serializer = kSerializer;
    }

    @NotNull
    public final KSerializer invoke(@NotNull List<? extends KSerializer> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is only null-checked; whatever it holds, the same captured serializer is
        // returned.
        return this.$serializer;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the untyped interface: a non-List argument throws ClassCastException.
        return invoke((List) obj);
    }
}
