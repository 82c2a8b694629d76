/*
 * Presents a CharSource as a java.io.Writer, passing each write overload straight to the matching
 * append method of the wrapped source. The writer keeps no buffer of its own.
 */
package com.galdalor.android.identity;

import java.io.Writer;

public final class AppendableWriter extends Writer {
    final CharSource appendable;

    public AppendableWriter(CharSource appendable) {
        this.appendable = appendable;
    }

    /**
     * There is nothing to release, so close does nothing and the source can still be used
     * afterwards.
     */
    @Override
    public void close() {
    }

    /**
     * Characters go to the source at once, so there is nothing to flush.
     */
    @Override
    public void flush() {
    }

    @Override
    public void write(int c) {
        // Casting to char keeps only the low 16 bits of c, as Writer.write(int) defines.
        this.appendable.append((char)c);
    }

    @Override
    public void write(char[] chars) {
        this.appendable.appendChars(chars);
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        this.appendable.appendCharRange(chars, offset, length);
    }

    @Override
    public void write(String text) {
        this.appendable.appendString(text);
    }

    @Override
    public void write(String text, int offset, int length) {
        this.appendable.appendStringRange(text, offset, length);
    }
}
