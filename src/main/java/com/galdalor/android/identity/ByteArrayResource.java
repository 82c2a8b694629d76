/*
 * Holds a byte array as a resource: get returns the same array stored at construction, the size is
 * its length, and recycle leaves the array untouched.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ByteArrayResource implements Resource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        this.bytes = Preconditions.d(bArr);
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override
    @NonNull
    public Class<byte[]> b() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
