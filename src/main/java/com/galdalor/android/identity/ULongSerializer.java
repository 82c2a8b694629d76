/*
 * Serializes unsigned longs as plain longs under the descriptor name kotlin.ULong, through one
 * shared instance. serialize unwraps the ULong to its raw long and encodes it. deserialize decodes
 * a long and wraps it back.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class ULongSerializer implements KSerializer {
    @NotNull
    public static final ULongSerializer instance = new ULongSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        descriptor = SerialDescriptors.primitiveDescriptor("kotlin.ULong", BuiltinSerializers.longSerializer(LongCompanion.INSTANCE));
    }

    private ULongSerializer() {
    }

    /**
     * The raw long keeps the same 64 bits, so values above Long.MAX_VALUE travel as negatives. For
     * example, ULong 18446744073709551615 is written as -1 and read back from -1 unchanged.
     */
    public long decodeULong(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return ULong.constructorImpl(decoder.o(this.getDescriptor()).k());
    }

    public void encodeULong(@NotNull Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.i(this.getDescriptor()).j(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ULong.box(this.decodeULong(decoder));
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.encodeULong(encoder, ((ULong) value).getData());
    }
}
