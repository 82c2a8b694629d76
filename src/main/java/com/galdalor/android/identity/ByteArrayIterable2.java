/*
 * Makes a byte array iterable as boxed Byte values.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterable2 implements BooleanIterable {
    final byte[] bytes;

    public ByteArrayIterable2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    @NotNull
    public Iterator<Byte> iterator() {
        // Each call hands the same stored array to ArrayIteratorsKt.iterator.
        return ArrayIteratorsKt.iterator(this.bytes);
    }
}
