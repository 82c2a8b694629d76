/*
 * Serializes double arrays element by element through the PrimitiveArraySerializer base. The base
 * calls the Object-typed overrides here, which cast to double[] or DoubleListBuffer and delegate
 * to the typed helpers. Decoding appends each decoded element to a DoubleListBuffer, and encoding
 * writes the first size elements of an array.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    @NotNull
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    private DoubleArraySerializer() {
        super(BuiltinSerializers.serializer(DoubleCompanion.INSTANCE));
    }

    @Override
    public int collectionSize(Object obj) {
        return getSize((double[]) obj);
    }

    @Override
    public void readObjectElement(Decoder3 decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (DoubleListBuffer) builder, checkIndex);
    }

    @Override
    public Object createBuilder(Object obj) {
        return toBuilder((double[]) obj);
    }

    @Override
    public void readBufferElement(Decoder3 decoder, int index, PrimitiveBuffer builder, boolean checkIndex) {
        readElement(decoder, index, (DoubleListBuffer) builder, checkIndex);
    }

    @Override
    public void writeContent(Encoder2 encoder, Object content, int size) {
        encodeContent(encoder, (double[]) content, size);
    }

    /**
     * Writes indexes 0 to size-1 only. For example, size 2 on {1.5, 2.5, 3.5} encodes 1.5 and 2.5.
     * A size larger than content.length throws ArrayIndexOutOfBoundsException.
     */
    public void encodeContent(@NotNull Encoder2 encoder, @NotNull double[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        for (int index = 0; index < size; index++) {
            encoder.encodeDoubleElement(getDescriptor(), index, content[index]);
        }
    }

    public int getSize(@NotNull double[] values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        return values.length;
    }

    @Override
    @NotNull
    public double[] empty() {
        // Returns a new zero-length array on each call.
        return new double[0];
    }

    /**
     * The element is appended, not stored at index: index only chooses which element to decode,
     * and checkIndex is not consulted.
     */
    public void readElement(@NotNull Decoder3 decoder, int index, @NotNull DoubleListBuffer builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.add(decoder.decodeDoubleElement(getDescriptor(), index));
    }

    @NotNull
    public DoubleListBuffer toBuilder(@NotNull double[] values) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        return new DoubleListBuffer(values);
    }
}
