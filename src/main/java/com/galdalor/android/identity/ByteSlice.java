/*
 * Groups a byte array with an offset and length into it; the array is stored without copying and
 * neither number is checked against its bounds.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ByteSlice {

    final byte[] data;
    final int offset;
    final int length;

    public ByteSlice(@NonNull byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
