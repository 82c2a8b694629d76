/*
 * Fixed-size char buffer that a Reader fills in one call, remembering how many chars that call
 * produced.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;

public final class ReadBuffer {

    final char[] buffer;

    // number of chars read into buffer by the last fill
    int readCount = -1;

    /**
     * A size of zero or less yields an empty buffer instead of a NegativeArraySizeException.
     */
    public ReadBuffer(int bufferSize) {
        if (bufferSize > 0)
            buffer = new char[bufferSize];
        else
            buffer = new char[0];
    }

    public ReadBuffer(int bufferSize, char fill) {
        this(bufferSize);
        if (bufferSize > 0) Arrays.fill(buffer, fill);
    }

    public int fill(final Reader reader) throws IOException {
        return readCount = reader.read(buffer, 0, buffer.length);
    }

    /**
     * True before the first fill, since readCount starts at -1; also true at end of stream (-1)
     * and for an empty buffer, whose read returns 0.
     */
    public boolean isExhausted() {
        return readCount <= 0;
    }
}
