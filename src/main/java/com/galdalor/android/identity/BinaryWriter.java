/*
 * Growable big-endian byte buffer. Each put method checks for room, grows the array through
 * ensureCapacity, writes at length and advances it, then returns this for chaining. putUtf8String
 * writes a two-byte length prefix and copies ASCII chars directly, handing off at the first other
 * char to writeUtf8. writeUtf8 recounts the encoded size, rewrites the prefix with that byte count
 * and encodes the rest in one to three bytes per char. Only data[0, length) holds written content.
 */
package com.galdalor.android.identity;

public final class BinaryWriter {
    /**
     * Backing array; bytes from length onward are spare capacity.
     */
    byte[] data;
    /**
     * Count of bytes written so far, which is also the offset of the next write.
     */
    int length;

    public BinaryWriter() {
        this.data = new byte[64];
    }

    /**
     * Grows to twice the array size, or to exactly length + needed when doubling is not enough.
     * Example: a 64-byte array with 60 bytes used and 10 more needed becomes 128; with 100 needed
     * it becomes 160.
     */
    private void ensureCapacity(int needed) {
        int used = this.length;
        byte[] oldData = this.data;
        // A length beyond the array would mean the count and the array disagree, and that is
        // reported as an AssertionError instead of growing.
        if (used <= oldData.length) {
            int newLength = oldData.length * 2;
            if (newLength <= used + needed) {
                newLength = needed + used;
            }
            byte[] newData = new byte[newLength];
            System.arraycopy(oldData, 0, newData, 0, used);
            this.data = newData;
            return;
        }
        throw new AssertionError("Internal error");
    }

    /**
     * Continues putUtf8String past its ASCII fast path: i is the index of the first non-ASCII char
     * and also the number of bytes already stored for the chars before it; maxBytes caps the encoded
     * length.
     */
    public final BinaryWriter writeUtf8(String value, int i, int maxBytes) {
        int length = value.length();
        int byteLength = i;
        int charIndex = i;
        while (charIndex < length) {
            char charAt = value.charAt(charIndex);
            // Char 0 falls outside 1..127, so it counts as two bytes, matching the two-byte branch
            // below; chars up to 2047 take two bytes and all others three.
            byteLength += (charAt < 1 || charAt > 127) ? charAt <= 2047 ? 2 : 3 : 1;
            charIndex++;
        }
        if (byteLength <= maxBytes) {
            int written = this.length;
            // The prefix sits two bytes before this string's first byte. Example: starting at
            // length 10, the prefix goes at 10..11 and three ASCII chars leave length 15 with i 3,
            // so the offset is 15 - 3 - 2 = 10.
            int prefixOffset = (written - i) - 2;
            // When fewer than i + 2 bytes precede the current end, there is no slot for a prefix
            // and none is written.
            if (prefixOffset >= 0) {
                byte[] bArr = this.data;
                bArr[prefixOffset] = (byte) (byteLength >>> 8);
                bArr[prefixOffset + 1] = (byte) byteLength;
            }
            // Only byteLength - i more bytes are needed, since the first i are already stored.
            if ((written + byteLength) - i > this.data.length) {
                ensureCapacity(byteLength - i);
            }
            // Resumes right after the stored ASCII bytes; i now serves as the char index.
            int offset = this.length;
            while (i < length) {
                char charAt2 = value.charAt(i);
                if (charAt2 >= 1 && charAt2 <= 127) {
                    byte[] bArr2 = this.data;
                    int i7 = offset + 1;
                    bArr2[offset] = (byte) charAt2;
                    offset = i7;
                } else if (charAt2 <= 2047) {
                    byte[] bArr3 = this.data;
                    int i8 = offset + 1;
                    // Two-byte form: the top five bits after a 110 marker, then the low six bits
                    // after 10 ('?' is 63). Example: char 233 gives bytes 195 and 169.
                    bArr3[offset] = (byte) ((charAt2 >> 6) & 31 | 192);
                    offset = i8 + 1;
                    bArr3[i8] = (byte) ((charAt2 & '?') | 128);
                } else {
                    byte[] bArr4 = this.data;
                    int i9 = offset + 1;
                    // Three-byte form: the top four bits after 1110, then two six-bit groups each
                    // after 10; '\f' is a shift of 12.
                    bArr4[offset] = (byte) (((charAt2 >> '\f') & 15) | 224);
                    int i10 = i9 + 1;
                    bArr4[i9] = (byte) (((charAt2 >> 6) & 63) | 128);
                    bArr4[i10] = (byte) (128 | (charAt2 & '?'));
                    offset = i10 + 1;
                }
                i++;
            }
            this.length = offset;
            return this;
        }
        // Thrown before anything past the ASCII part is written, so the prefix holding the char
        // count and the ASCII bytes stay stored.
        throw new IllegalArgumentException("UTF8 string too large");
    }

    /**
     * Two single bytes; only the low eight bits of each int are kept.
     */
    public final BinaryWriter putBytePair(int first, int second) {
        int i3 = this.length;
        if (i3 + 2 > this.data.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.data;
        int i4 = i3 + 1;
        bArr[i3] = (byte) first;
        bArr[i4] = (byte) second;
        this.length = i4 + 1;
        return this;
    }

    /**
     * Two single bytes followed by a big-endian 16-bit value, four bytes in all.
     */
    public final BinaryWriter putBytesShort(int first, int second, int shortValue) {
        int i4 = this.length;
        if (i4 + 4 > this.data.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.data;
        int i5 = i4 + 1;
        bArr[i4] = (byte) first;
        int i6 = i5 + 1;
        bArr[i5] = (byte) second;
        int i7 = i6 + 1;
        bArr[i6] = (byte) (shortValue >>> 8);
        bArr[i7] = (byte) shortValue;
        this.length = i7 + 1;
        return this;
    }

    /**
     * One byte, then a big-endian 16-bit value.
     */
    public final BinaryWriter putByteShort(int byteValue, int shortValue) {
        int i3 = this.length;
        if (i3 + 3 > this.data.length) {
            ensureCapacity(3);
        }
        byte[] bArr = this.data;
        int i4 = i3 + 1;
        bArr[i3] = (byte) byteValue;
        int i5 = i4 + 1;
        bArr[i4] = (byte) (shortValue >>> 8);
        bArr[i5] = (byte) shortValue;
        this.length = i5 + 1;
        return this;
    }

    /**
     * One byte, then two big-endian 16-bit values, five bytes in all.
     */
    public final BinaryWriter putByteTwoShorts(int byteValue, int firstShort, int secondShort) {
        int i4 = this.length;
        if (i4 + 5 > this.data.length) {
            ensureCapacity(5);
        }
        byte[] bArr = this.data;
        int i5 = i4 + 1;
        bArr[i4] = (byte) byteValue;
        int i6 = i5 + 1;
        bArr[i5] = (byte) (firstShort >>> 8);
        int i7 = i6 + 1;
        bArr[i6] = (byte) firstShort;
        int i8 = i7 + 1;
        bArr[i7] = (byte) (secondShort >>> 8);
        bArr[i8] = (byte) secondShort;
        this.length = i8 + 1;
        return this;
    }

    public BinaryWriter putByte(int value) {
        int i2 = this.length;
        int i3 = i2 + 1;
        if (i3 > this.data.length) {
            ensureCapacity(1);
        }
        this.data[i2] = (byte) value;
        this.length = i3;
        return this;
    }

    /**
     * A null source still advances length by count without copying, leaving those bytes as they
     * already were in the array.
     */
    public BinaryWriter putByteArray(byte[] source, int offset, int count) {
        if (this.length + count > this.data.length) {
            ensureCapacity(count);
        }
        if (source != null) {
            System.arraycopy(source, offset, this.data, this.length, count);
        }
        this.length += count;
        return this;
    }

    public BinaryWriter putInt(int value) {
        int i2 = this.length;
        if (i2 + 4 > this.data.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.data;
        int i3 = i2 + 1;
        bArr[i2] = (byte) (value >>> 24);
        int i4 = i3 + 1;
        bArr[i3] = (byte) (value >>> 16);
        int i5 = i4 + 1;
        bArr[i4] = (byte) (value >>> 8);
        bArr[i5] = (byte) value;
        this.length = i5 + 1;
        return this;
    }

    /**
     * Splits the value into its high and low 32-bit halves and writes each half high byte first,
     * eight bytes in all.
     */
    public BinaryWriter putLong(long value) {
        int i = this.length;
        if (i + 8 > this.data.length) {
            ensureCapacity(8);
        }
        byte[] bArr = this.data;
        int i2 = (int) (value >>> 32);
        int i3 = i + 1;
        bArr[i] = (byte) (i2 >>> 24);
        int i4 = i3 + 1;
        bArr[i3] = (byte) (i2 >>> 16);
        int i5 = i4 + 1;
        bArr[i4] = (byte) (i2 >>> 8);
        int i6 = i5 + 1;
        bArr[i5] = (byte) i2;
        int i7 = (int) value;
        int i8 = i6 + 1;
        bArr[i6] = (byte) (i7 >>> 24);
        int i9 = i8 + 1;
        bArr[i8] = (byte) (i7 >>> 16);
        int i10 = i9 + 1;
        bArr[i9] = (byte) (i7 >>> 8);
        bArr[i10] = (byte) i7;
        this.length = i10 + 1;
        return this;
    }

    public BinaryWriter putShort(int value) {
        int i2 = this.length;
        if (i2 + 2 > this.data.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.data;
        int i3 = i2 + 1;
        bArr[i2] = (byte) (value >>> 8);
        bArr[i3] = (byte) value;
        this.length = i3 + 1;
        return this;
    }

    public BinaryWriter putUtf8String(String value) {
        int length = value.length();
        // The limit is on chars because the prefix holds at most 65535; writeUtf8 checks the
        // encoded size against the same limit.
        if (length <= 65535) {
            int i = this.length;
            // Reserves one byte per char plus the prefix, which is enough for all-ASCII text;
            // writeUtf8 grows the array further when needed.
            if (i + 2 + length > this.data.length) {
                ensureCapacity(length + 2);
            }
            byte[] bArr = this.data;
            int i2 = i + 1;
            // The prefix first holds the char count, which equals the byte count for ASCII;
            // writeUtf8 overwrites it otherwise.
            bArr[i] = (byte) (length >>> 8);
            int i3 = i2 + 1;
            bArr[i2] = (byte) length;
            int i4 = 0;
            while (i4 < length) {
                char charAt = value.charAt(i4);
                if (charAt >= 1 && charAt <= 127) {
                    bArr[i3] = (byte) charAt;
                    i4++;
                    i3++;
                } else {
                    // Commits the ASCII bytes so far, so writeUtf8 can find the prefix from length
                    // and i.
                    this.length = i3;
                    return writeUtf8(value, i4, 65535);
                }
            }
            this.length = i3;
            return this;
        }
        throw new IllegalArgumentException("UTF8 string too large");
    }

    public int size() {
        return this.length;
    }

    /**
     * A capacity of 0 still works: doubling 0 gives 0, so the first growth sizes the array to
     * exactly the bytes needed.
     */
    public BinaryWriter(int initialCapacity) {
        this.data = new byte[initialCapacity];
    }

    /**
     * The given array counts as fully written, so the next put appends after its last byte and
     * grows into a new array.
     */
    public BinaryWriter(byte[] data) {
        this.data = data;
        this.length = data.length;
    }
}
