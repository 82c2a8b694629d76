/*
 * Singleton serializer for char arrays built on e4e. The untyped overrides cast their arguments
 * and forward to typed methods. Encoding writes each char with its index, and decoding appends
 * each char it reads to a vd3 builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class xd3 extends e4e {

    @NotNull
    public static final xd3 c = new xd3();

    private xd3() {
        super(ca2.u(be3.a));
    }

    public void A(@NotNull x44 encoder, @NotNull char[] content, int size) {
        qa9.p(encoder, "encoder");
        qa9.p(content, "content");
        // size must not exceed content.length, or indexing throws ArrayIndexOutOfBoundsException;
        // only the first size chars are written.
        for (int index = 0; index < size; index++) {
            encoder.l(getDescriptor(), index, content[index]);
        }
    }

    @Override
    public int e(Object array) {
        return w((char[]) array);
    }

    @Override
    public void h(u44 decoder, int index, Object builder, boolean checkIndex) {
        y(decoder, index, (vd3) builder, checkIndex);
    }

    @Override
    public Object k(Object array) {
        return z((char[]) array);
    }

    @Override
    public void t(u44 decoder, int index, c4e builder, boolean checkIndex) {
        y(decoder, index, (vd3) builder, checkIndex);
    }

    @Override
    public void v(x44 encoder, Object content, int size) {
        A(encoder, (char[]) content, size);
    }

    public int w(@NotNull char[] array) {
        qa9.p(array, "<this>");
        return array.length;
    }

    @Override
    @NotNull
    public char[] r() {
        return new char[0];
    }

    public void y(@NotNull u44 decoder, int index, @NotNull vd3 builder, boolean checkIndex) {
        qa9.p(decoder, "decoder");
        qa9.p(builder, "builder");
        // Reads the char at index for this descriptor through decoder.z and passes it to
        // builder.e.
        builder.e(decoder.z(getDescriptor(), index));
    }

    @NotNull
    public vd3 z(@NotNull char[] array) {
        qa9.p(array, "<this>");
        return new vd3(array);
    }
}
