/*
 * A Reader over a String that can be reused by calling setSource again. It reads forward only and
 * does not support mark or skip.
 */
package com.galdalor.android.identity;

import java.io.Reader;

public final class StringSourceReader extends Reader {
    private String source;
    private int    length;
    private int    position = 0;

    /**
     * The source must be non-null because its length is read here. Position goes back to 0, so
     * each new string is read from its start.
     */
    public void setSource(final String source) {
        this.source = source;
        length = source.length();
        position = 0;
    }

    @Override
    public void close() {
        source = null;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(final char[] buffer, final int offset, final int count) {
        // A zero-count request returns 0 even at the end; a reader whose source was never set has
        // length 0 and returns -1.
        if (count == 0) return 0;
        if (position >= length) return -1;

        // Copies at most the characters left. For example, with "hello" and count 3 the first read
        // gives "hel", the next gives "lo" (2), and then -1.
        final int charsRead = Math.min(length - position, count);
        source.getChars(position, position + charsRead, buffer, offset);
        position += charsRead;

        return charsRead;
    }

    @Override
    public boolean ready() {
        return null != source;
    }

    /**
     * Always returns 0 and never moves the position.
     */
    @Override
    public long skip(long n) { return 0; }
}
