/*
 * Byte-array holder that passes its own class to ByteArrayBuilder.
 */
package com.galdalor.android.identity;

public final class ByteStringWrapper extends ByteArrayBuilder {
    public ByteStringWrapper(byte[] bArr) {
        super(bArr, ByteStringWrapper.class);
    }
}
