package com.galdalor.android.identity;

/**
 * Growable big-endian byte buffer; length counts the bytes written and stays within data.length.
 */
public final class BinaryWriter {
    byte[] data;
    int length;

    public BinaryWriter() {
        this.data = new byte[64];
    }

    /**
     * Grows to twice the array size, or to exactly length + i when doubling is not enough.
     * Example: a 64-byte array with 60 bytes used and 10 more needed becomes 128; with 100 needed
     * it becomes 160.
     */
    private void ensureCapacity(int i) {
        int i2 = this.length;
        byte[] bArr = this.data;
        if (i2 <= bArr.length) {
            int length = bArr.length * 2;
            if (length <= i2 + i) {
                length = i + i2;
            }
            byte[] bArr2 = new byte[length];
            System.arraycopy(bArr, 0, bArr2, 0, i2);
            this.data = bArr2;
            return;
        }
        // Reached only when length already exceeds the array, so the buffer's own invariant no
        // longer holds.
        throw new AssertionError("Internal error");
    }

    /**
     * Continues putUtf8String past its ASCII fast path: i is the index of the first non-ASCII char
     * and also the number of bytes already stored for the chars before it; i2 caps the encoded
     * length.
     */
    public final BinaryWriter writeUtf8(String str, int i, int i2) {
        int length = str.length();
        int i3 = i;
        int charIndex = i;
        // Counts encoded bytes for the whole string: 1 for chars 1 to 127, 2 for char 0 and up to
        // 2047, 3 otherwise, each surrogate half counted alone. Example: "aé€" with i = 1 gives 1
        // + 2 + 3 = 6.
        while (charIndex < length) {
            char charAt = str.charAt(charIndex);
            i3 += (charAt < 1 || charAt > 127) ? charAt <= 2047 ? 2 : 3 : 1;
            charIndex++;
        }
        if (i3 <= i2) {
            int i4 = this.length;
            // The two-byte prefix from putUtf8String sits just before the i ASCII bytes; it held
            // the char count and now receives the byte count.
            int i5 = (i4 - i) - 2;
            if (i5 >= 0) {
                byte[] bArr = this.data;
                bArr[i5] = (byte) (i3 >>> 8);
                bArr[i5 + 1] = (byte) i3;
            }
            // Only i3 - i more bytes are needed, since the first i are already stored.
            if ((i4 + i3) - i > this.data.length) {
                ensureCapacity(i3 - i);
            }
            int i6 = this.length;
            while (i < length) {
                char charAt2 = str.charAt(i);
                if (charAt2 >= 1 && charAt2 <= 127) {
                    byte[] bArr2 = this.data;
                    int i7 = i6 + 1;
                    bArr2[i6] = (byte) charAt2;
                    i6 = i7;
                } else if (charAt2 <= 2047) {
                    byte[] bArr3 = this.data;
                    int i8 = i6 + 1;
                    // Here '?' is 63 and '\f' is 12, giving the forms 110xxxxx 10xxxxxx and
                    // 1110xxxx 10xxxxxx 10xxxxxx.
                    bArr3[i6] = (byte) ((charAt2 >> 6) & 31 | 192);
                    i6 = i8 + 1;
                    bArr3[i8] = (byte) ((charAt2 & '?') | 128);
                } else {
                    byte[] bArr4 = this.data;
                    int i9 = i6 + 1;
                    bArr4[i6] = (byte) (((charAt2 >> '\f') & 15) | 224);
                    int i10 = i9 + 1;
                    bArr4[i9] = (byte) (((charAt2 >> 6) & 63) | 128);
                    bArr4[i10] = (byte) (128 | (charAt2 & '?'));
                    i6 = i10 + 1;
                }
                i++;
            }
            this.length = i6;
            return this;
        }
        // Thrown before any non-ASCII byte is written; the prefix and ASCII bytes stored by
        // putUtf8String remain counted in length.
        throw new IllegalArgumentException("UTF8 string too large");
    }

    /**
     * Each put method keeps only the low bits that fit its slot; higher bits are dropped by the
     * byte casts.
     */
    public final BinaryWriter putBytePair(int i, int i2) {
        int i3 = this.length;
        if (i3 + 2 > this.data.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.data;
        int i4 = i3 + 1;
        bArr[i3] = (byte) i;
        bArr[i4] = (byte) i2;
        this.length = i4 + 1;
        return this;
    }

    /**
     * Two single bytes, then a big-endian 16-bit value: 4 bytes in all.
     */
    public final BinaryWriter putBytesShort(int i, int i2, int i3) {
        int i4 = this.length;
        if (i4 + 4 > this.data.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.data;
        int i5 = i4 + 1;
        bArr[i4] = (byte) i;
        int i6 = i5 + 1;
        bArr[i5] = (byte) i2;
        int i7 = i6 + 1;
        bArr[i6] = (byte) (i3 >>> 8);
        bArr[i7] = (byte) i3;
        this.length = i7 + 1;
        return this;
    }

    /**
     * One byte, then a big-endian 16-bit value: 3 bytes.
     */
    public final BinaryWriter putByteShort(int i, int i2) {
        int i3 = this.length;
        if (i3 + 3 > this.data.length) {
            ensureCapacity(3);
        }
        byte[] bArr = this.data;
        int i4 = i3 + 1;
        bArr[i3] = (byte) i;
        int i5 = i4 + 1;
        bArr[i4] = (byte) (i2 >>> 8);
        bArr[i5] = (byte) i2;
        this.length = i5 + 1;
        return this;
    }

    /**
     * One byte, then two big-endian 16-bit values: 5 bytes.
     */
    public final BinaryWriter putByteTwoShorts(int i, int i2, int i3) {
        int i4 = this.length;
        if (i4 + 5 > this.data.length) {
            ensureCapacity(5);
        }
        byte[] bArr = this.data;
        int i5 = i4 + 1;
        bArr[i4] = (byte) i;
        int i6 = i5 + 1;
        bArr[i5] = (byte) (i2 >>> 8);
        int i7 = i6 + 1;
        bArr[i6] = (byte) i2;
        int i8 = i7 + 1;
        bArr[i7] = (byte) (i3 >>> 8);
        bArr[i8] = (byte) i3;
        this.length = i8 + 1;
        return this;
    }

    public BinaryWriter putByte(int i) {
        int i2 = this.length;
        int i3 = i2 + 1;
        if (i3 > this.data.length) {
            ensureCapacity(1);
        }
        this.data[i2] = (byte) i;
        this.length = i3;
        return this;
    }

    /**
     * A null source still advances length by i2 without copying, leaving those bytes as they
     * already were in the array.
     */
    public BinaryWriter putByteArray(byte[] bArr, int i, int i2) {
        if (this.length + i2 > this.data.length) {
            ensureCapacity(i2);
        }
        if (bArr != null) {
            System.arraycopy(bArr, i, this.data, this.length, i2);
        }
        this.length += i2;
        return this;
    }

    public BinaryWriter putInt(int i) {
        int i2 = this.length;
        if (i2 + 4 > this.data.length) {
            ensureCapacity(4);
        }
        byte[] bArr = this.data;
        int i3 = i2 + 1;
        bArr[i2] = (byte) (i >>> 24);
        int i4 = i3 + 1;
        bArr[i3] = (byte) (i >>> 16);
        int i5 = i4 + 1;
        bArr[i4] = (byte) (i >>> 8);
        bArr[i5] = (byte) i;
        this.length = i5 + 1;
        return this;
    }

    /**
     * High word first. Example: 1L becomes seven zero bytes followed by 1.
     */
    public BinaryWriter putLong(long j) {
        int i = this.length;
        if (i + 8 > this.data.length) {
            ensureCapacity(8);
        }
        byte[] bArr = this.data;
        int i2 = (int) (j >>> 32);
        int i3 = i + 1;
        bArr[i] = (byte) (i2 >>> 24);
        int i4 = i3 + 1;
        bArr[i3] = (byte) (i2 >>> 16);
        int i5 = i4 + 1;
        bArr[i4] = (byte) (i2 >>> 8);
        int i6 = i5 + 1;
        bArr[i5] = (byte) i2;
        int i7 = (int) j;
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

    public BinaryWriter putShort(int i) {
        int i2 = this.length;
        if (i2 + 2 > this.data.length) {
            ensureCapacity(2);
        }
        byte[] bArr = this.data;
        int i3 = i2 + 1;
        bArr[i2] = (byte) (i >>> 8);
        bArr[i3] = (byte) i;
        this.length = i3 + 1;
        return this;
    }

    /**
     * Rejects more than 65535 chars up front; a 2-byte length comes first, and pure-ASCII strings
     * are written one byte per char below.
     */
    public BinaryWriter putUtf8String(String str) {
        int length = str.length();
        if (length <= 65535) {
            int i = this.length;
            // Room is reserved at one byte per char; writeUtf8 grows the buffer again when wider
            // chars need more.
            if (i + 2 + length > this.data.length) {
                ensureCapacity(length + 2);
            }
            byte[] bArr = this.data;
            int i2 = i + 1;
            bArr[i] = (byte) (length >>> 8);
            int i3 = i2 + 1;
            bArr[i2] = (byte) length;
            int i4 = 0;
            while (i4 < length) {
                char charAt = str.charAt(i4);
                if (charAt >= 1 && charAt <= 127) {
                    bArr[i3] = (byte) charAt;
                    i4++;
                    i3++;
                } else {
                    // length must include the ASCII bytes before the hand-off, because writeUtf8
                    // finds the prefix relative to it.
                    this.length = i3;
                    return writeUtf8(str, i4, 65535);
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

    public BinaryWriter(int i) {
        this.data = new byte[i];
    }

    /**
     * The array counts as already full: length equals its size, so the next put grows and copies
     * it.
     */
    public BinaryWriter(byte[] bArr) {
        this.data = bArr;
        this.length = bArr.length;
    }
}
