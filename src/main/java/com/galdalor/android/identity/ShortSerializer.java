/*
 * Singleton kotlinx.serialization serializer for Short values, described as the primitive
 * "kotlin.Short": serialize narrows any Number with shortValue and writes it with encodeShort, and
 * deserialize reads a short and boxes it.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class ShortSerializer implements KSerializer {
    @NotNull
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    @NotNull
    private static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", UiState.Offline.INSTANCE);

    private ShortSerializer() {
    }

    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void encodeShort(@NotNull Encoder encoder, short s) {
        Intrinsics.p(encoder, "encoder");
        encoder.encodeShort(s);
    }

    @NotNull
    public Short deserialize(@NotNull Decoder decoder) {
        Intrinsics.p(decoder, "decoder");
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Narrowing keeps the low 16 bits, so an Integer of 70000 is written as 4464; a non-Number
        // argument fails the cast.
        encodeShort(encoder, ((Number) obj).shortValue());
    }
}
