/*
 * Singleton serializer for float[] built on PrimitiveArraySerializer with the float element
 * serializer: reading decodes one float per index into a FloatBuffer builder, writing encodes the
 * first given count of elements, and the Object-typed overrides only cast and forward to the typed
 * methods.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FloatArraySerializer extends PrimitiveArraySerializer {

    @NotNull
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();



    private FloatArraySerializer() {
        super(BuiltinSerializers.serializerOf(FloatSerializerObject.INSTANCE));
    }



    @Override
    @NotNull
    public float[] empty() {
        // Returns a new zero-length array on each call.
        return new float[0];
    }

    @NotNull
    public FloatBuffer toBuilder(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new FloatBuffer(array);
    }

    @Override
    public Object collectionToBuilder(Object obj) {
        return toBuilder((float[]) obj);
    }

    @Override
    public void readElement(Decoder3 compositeDecoder, int i, Object obj, boolean z) {
        // Both read hooks funnel into readFloatElement, which does not use the boolean flag.
        readFloatElement(compositeDecoder, i, (FloatBuffer) obj, z);
    }

    @Override
    public void readBuilderElement(Decoder3 compositeDecoder, int i, PrimitiveArrayBuffer buffer, boolean z) {
        readFloatElement(compositeDecoder, i, (FloatBuffer) buffer, z);
    }

    public void readFloatElement(@NotNull Decoder3 compositeDecoder, int i, @NotNull FloatBuffer builder, boolean z) {
        Intrinsics.checkNotNullParameter(compositeDecoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Decoded against this serializer's array descriptor at index i and appended in call
        // order, so the builder's order follows the read order.
        float value = compositeDecoder.decodeFloatElement(getDescriptor(), i);
        builder.add(value);
    }

    public int sizeOf(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public int collectionSize(Object obj) {
        return sizeOf((float[]) obj);
    }

    @Override
    public void writeContent(Encoder2 encoder, Object obj, int i) {
        writeFloats(encoder, (float[]) obj, i);
    }

    public void writeFloats(@NotNull Encoder2 encoder, @NotNull float[] content, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes indices 0 to i-1; i = 0 writes nothing, and an i larger than content.length
        // throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(getDescriptor(), i2, content[i2]);
        }
    }
}
