/*
 * An output stream that throws away every byte and only keeps a running total of how many were
 * written. Callers use it to measure output size without storing the data.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    private long count = 0L;

    public long getCount() {
        return this.count;
    }

    @Override
    public void write(int b) {
        ++this.count;
    }

    @Override
    public void write(byte[] bytes) {
        // A null array throws NullPointerException when its length is read.
        this.count += (long)bytes.length;
    }

    @Override
    public void write(@NonNull byte[] bytes, int offset, int length) {
        // The range must fit inside the array; the end < 0 test catches int overflow, for example
        // offset 10 with length Integer.MAX_VALUE.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            if (end <= bytes.length && end >= 0) {
                this.count += (long)length;
                return;
            }
        }

        throw new IndexOutOfBoundsException();
    }
}
