/*
 * A single serializer for short arrays, built on PrimitiveArraySerializer with the built-in Short
 * element serializer. Decoding goes through a ShortArrayBuilder that y fills one element at a
 * time, and encoding writes elements by index through A. The other overrides cast their arguments
 * to short[] or ShortArrayBuilder and delegate.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    @NotNull
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    private ShortArraySerializer() {
        super(BuiltinSerializers.serializer(ShortCompanion.instance));
    }

    @Override
    public int e(Object obj) {
        // The size comes from w, which is the plain array length.
        return w((short[]) obj);
    }

    @Override
    public void h(Decoder3 decoder3, int i, Object obj, boolean z) {
        y(decoder3, i, (ShortArrayBuilder) obj, z);
    }

    @Override
    public Object k(Object obj) {
        return z((short[]) obj);
    }

    @Override
    public void t(Decoder3 decoder3, int i, PrimitiveArrayBuilder primitiveArrayBuilder, boolean z) {
        y(decoder3, i, (ShortArrayBuilder) primitiveArrayBuilder, z);
    }

    @Override
    public void v(Encoder2 encoder2, Object obj, int i) {
        A(encoder2, (short[]) obj, i);
    }

    public int w(@NotNull short[] sArr) {
        Intrinsics.p(sArr, "<this>");
        return sArr.length;
    }

    @Override
    @NotNull
    public short[] r() {
        return new short[0];
    }

    public void y(@NotNull Decoder3 decoder3, int i, @NotNull ShortArrayBuilder builder, boolean z) {
        Intrinsics.p(decoder3, "decoder");
        Intrinsics.p(builder, "builder");
        // Reads the short at index i of this serializer's descriptor and passes it to the
        // builder's e. The boolean flag is not consulted.
        builder.e(decoder3.decodeShortElement(getDescriptor(), i));
    }

    @NotNull
    public ShortArrayBuilder z(@NotNull short[] sArr) {
        Intrinsics.p(sArr, "<this>");
        return new ShortArrayBuilder(sArr);
    }

    public void A(@NotNull Encoder2 encoder2, @NotNull short[] sArr, int i) {
        Intrinsics.p(encoder2, "encoder");
        Intrinsics.p(sArr, "content");
        // Only the first i elements are encoded, each at its own index. For content {5, 7, 9} and
        // i = 2, 5 goes to index 0 and 7 to index 1. An i larger than the length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder2.encodeShortElement(getDescriptor(), i2, sArr[i2]);
        }
    }
}
