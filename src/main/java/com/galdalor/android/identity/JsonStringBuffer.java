/*
 * Builds JSON text in a growable char array, appending raw text, single chars, longs and quoted
 * strings, with escaping driven by JsonEscapes tables. length marks how much of buffer is written.
 * Every write first makes room through grow, which may replace buffer with a larger copy, so code
 * reads this.buffer only after growing. The no-argument constructor borrows its array from
 * JsonCharPool, and release hands back the current array, which may be a grown copy.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class JsonStringBuffer {
    @JvmField
    @NotNull
    protected char[] buffer;
    private int length;

    private final void ensureCapacity(int additional) {
        grow(this.length, additional);
    }

    public final int getLength() {
        return this.length;
    }

    /**
     * There is no bounds check here: the caller must keep length within the buffer, and a smaller
     * value drops the tail from toString.
     */
    public final void setLength(int length) {
        this.length = length;
    }

    public JsonStringBuffer(@NotNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.buffer = array;
    }

    public final void writeQuoted(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        // Reserves room for the raw characters plus two quotes, which is enough when nothing needs
        // escaping; the escaping path grows further.
        int fromIndex = str.length() + 2;
        ensureCapacity(fromIndex);
        int pos = this.length;
        char[] buf = this.buffer;
        // Example: writing ab at length 0 puts a quote at 0, a and b at 1 and 2, and the closing
        // quote at 3, leaving length at 4.
        int start = pos + 1;
        buf[pos] = '\"';
        int end = str.length() + start;
        str.getChars(0, str.length(), buf, start);
        int pos2 = start;
        while (true) {
            if (pos2 >= end) {
                break;
            }
            char c = buf[pos2];
            // A character beyond the end of the escape table never needs escaping; a non-zero
            // table entry marks one that does.
            if ((c < JsonEscapes.escapeTable().length ? JsonEscapes.escapeTable()[c] : 0) != 0) {
                // Rewrite the rest of the string with escaping from the first character that needs it
                writeEscapedTail(pos2 - start, pos2, str);
                return;
            }
            pos2++;
        }
        buf[end] = '\"';
        this.length = end + 1;
    }

    public final void writeChar(char c) {
        ensureCapacity(1);
        char[] buf = this.buffer;
        int index = this.length;
        this.length = index + 1;
        buf[index] = c;
    }

    public final void writeLong(long value) {
        writeRaw(String.valueOf(value));
    }

    public final void writeRaw(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        int n = str.length();
        ensureCapacity(n);
        char[] buf = this.buffer;
        int offset = this.length;
        str.getChars(0, str.length(), buf, offset);
        this.length += n;
    }

    /**
     * Restarts at string index prev and writes from buffer position pos, over the unescaped copy
     * already placed there. Each character first reserves two slots, and the closing quote is
     * added last.
     */
    private final void writeEscapedTail(int prev, int pos, String string) {
        int pos2 = pos;
        int i = string.length();
        for (int i2 = prev; i2 < i; i2++) {
            pos2 = grow(pos2, 2);
            char c = string.charAt(i2);
            if (c < JsonEscapes.escapeTable().length) {
                byte escapedType = JsonEscapes.escapeTable()[c];
                switch (escapedType) {
                    case 0:
                        this.buffer[pos2] = c;
                        pos2++;
                        break;
                    case 1:
                        // Multi-character replacement, e.g. a unicode escape
                        String str = JsonEscapes.replacements()[c];
                        Intrinsics.checkNotNull(str);
                        int p = grow(pos2, str.length());
                        char[] buf2 = this.buffer;
                        str.getChars(0, str.length(), buf2, p);
                        pos2 = p + str.length();
                        this.length = pos2;
                        break;
                    default:
                        // Any other table value is itself the character written after the
                        // backslash.
                        char[] buf3 = this.buffer;
                        buf3[pos2] = '\\';
                        buf3[pos2 + 1] = (char) escapedType;
                        pos2 += 2;
                        this.length = pos2;
                        break;
                }
            } else {
                this.buffer[pos2] = c;
                pos2++;
            }
        }
        int p2 = grow(pos2, 1);
        char[] buf = this.buffer;
        buf[p2] = '\"';
        this.length = p2 + 1;
    }

    public int grow(int pos, int additional) {
        int requiredCapacity = pos + additional;
        char[] buf = this.buffer;
        if (buf.length <= requiredCapacity) {
            // The new size is the larger of the required capacity and twice pos. With a buffer of
            // 8, pos 6 and 2 more characters, the buffer grows to 12, because the required 8 is
            // not more than the length.
            char[] copyOf = Arrays.copyOf(buf, RangesKt.coerceAtLeast(requiredCapacity, pos * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
        return pos;
    }

    @Override
    @NotNull
    public String toString() {
        return new String(this.buffer, 0, this.length);
    }

    public JsonStringBuffer() {
        this(JsonCharPool.INSTANCE.take());
    }

    public void release() {
        JsonCharPool.INSTANCE.recycle(this.buffer);
    }
}
