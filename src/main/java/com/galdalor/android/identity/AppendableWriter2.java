/*
 * Adapts any Appendable to a Writer. Writes and appends go straight to the appendable, and close
 * and flush do nothing.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class AppendableWriter2 extends Writer {
    private final Appendable appendable;
    private final MutableCharArraySequence buffer;

    public AppendableWriter2(Appendable appendable) {
        this.buffer = new MutableCharArraySequence(null);
        this.appendable = appendable;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void write(char[] cArr, int i, int i2) throws IOException {
        // Writer passes an offset and a length, while Appendable expects a start and an end, so
        // the end is offset plus length. For example, offset 2 and length 3 append characters 2 to
        // 4. The char array is set into the one reused buffer before each append.
        this.buffer.setChars(cArr);
        this.appendable.append(this.buffer, i, i2 + i);
    }

    @Override
    public Writer append(CharSequence charSequence) throws IOException {
        this.appendable.append(charSequence);
        return this;
    }

    @Override
    public void write(int i) throws IOException {
        this.appendable.append((char) i);
    }

    @Override
    public Writer append(CharSequence charSequence, int i, int i2) throws IOException {
        this.appendable.append(charSequence, i, i2);
        return this;
    }

    @Override
    public void write(String str, int i, int i2) throws IOException {
        Objects.requireNonNull(str);
        // Uses the same offset-plus-length conversion as the char array write.
        this.appendable.append(str, i, i2 + i);
    }
}
