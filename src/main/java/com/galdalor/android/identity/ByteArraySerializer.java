/*
 * Serializes byte arrays element by element for the generic primitive-array serializer base.
 * Encoding writes the first n bytes as indexed byte elements. Decoding reads one indexed byte
 * element per call and appends it to a GrowableByteBuffer, which serves as the growable builder
 * the base class works with. The untyped overrides only cast their arguments and delegate to the
 * typed methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    @NotNull
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    private ByteArraySerializer() {
        super(BuiltinSerializers.serializer(ByteCompanion.INSTANCE));
    }

    public void encodeContent(@NotNull Encoder2 encoder2, @NotNull byte[] bArr, int i) {
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        Intrinsics.checkNotNullParameter(bArr, "content");
        // Only the first i bytes are written, so i must not exceed the array length. For example,
        // i = 3 on a 5-byte array writes indices 0, 1 and 2.
        for (int i2 = 0; i2 < i; i2++) {
            encoder2.encodeByteElement(getDescriptor(), i2, bArr[i2]);
        }
    }

    @Override
    public int collectionSize(Object obj) {
        return size((byte[]) obj);
    }

    @Override
    public void readElement(Decoder3 decoder3, int i, Object obj, boolean z) {
        decodeInto(decoder3, i, (GrowableByteBuffer) obj, z);
    }

    @Override
    public Object createBuilder(Object obj) {
        return toBuilder((byte[]) obj);
    }

    @Override
    public void readArrayElement(Decoder3 decoder3, int i, ArrayBuilder arrayBuilder, boolean z) {
        decodeInto(decoder3, i, (GrowableByteBuffer) arrayBuilder, z);
    }

    @Override
    public void writeContent(Encoder2 encoder2, Object obj, int i) {
        encodeContent(encoder2, (byte[]) obj, i);
    }

    public int size(@NotNull byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return bArr.length;
    }

    @Override
    @NotNull
    public byte[] empty() {
        return new byte[0];
    }

    public void decodeInto(@NotNull Decoder3 decoder3, int i, @NotNull GrowableByteBuffer growableByteBuffer, boolean z) {
        Intrinsics.checkNotNullParameter(decoder3, "decoder");
        Intrinsics.checkNotNullParameter(growableByteBuffer, "builder");
        // The index i only tells the decoder which element to read; the byte is appended at the
        // buffer's end, so elements land in call order.
        growableByteBuffer.writeByte(decoder3.decodeByteElement(getDescriptor(), i));
    }

    @NotNull
    public GrowableByteBuffer toBuilder(@NotNull byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return new GrowableByteBuffer(bArr);
    }
}
