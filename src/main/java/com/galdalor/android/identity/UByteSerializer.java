/*
 * Kotlin serialization serializer for unsigned bytes, used through its single INSTANCE, with a
 * descriptor named kotlin.UByte. deserialize reads a raw byte through a and boxes it as UByte.
 * serialize unboxes the UByte and writes it through b. Both methods pass the shared descriptor to
 * the decoder or encoder before the byte is handled.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class UByteSerializer implements KSerializer {

    @NotNull
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    @NotNull
    private static final SerialDescriptor descriptor = u29.a("kotlin.UByte", ca2.t(hc2.a));

    private UByteSerializer() {
    }

    public byte a(@NotNull Decoder decoder) {
        Intrinsics.p(decoder, "decoder");
        return UByte.h(decoder.o(getDescriptor()).H());
    }

    public void b(@NotNull Encoder encoder, byte b) {
        Intrinsics.p(encoder, "encoder");
        encoder.i(getDescriptor()).f(b);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return UByte.b(a(decoder));
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast means any object other than a UByte throws ClassCastException.
        b(encoder, ((UByte) obj).f0());
    }
}
