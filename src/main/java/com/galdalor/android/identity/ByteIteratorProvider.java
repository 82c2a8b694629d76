/*
 * Function that returns UnsignedBytes.iterator over the captured array on every call; the array is
 * held by reference, not copied.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ByteIteratorProvider extends LambdaBase implements Function0 {
    final byte[] bytes;

    public ByteIteratorProvider(byte[] bArr) {
        super(0);
        this.bytes = bArr;
    }

    @Override
    @NotNull
    public final Iterator<UnsignedByte> invoke() {
        return UnsignedBytes.iterator(this.bytes);
    }
}
