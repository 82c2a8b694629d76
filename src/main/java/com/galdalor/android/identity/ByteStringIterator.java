/*
 * Walks the bytes of a LiteralByteString one at a time, from its offset up to offset plus size,
 * reading straight from the string's backing array.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

/** An iterator over the bytes contained in a LiteralByteString. */
public final class ByteStringIterator implements ByteStringBase.ByteIterator {

    @Override
    public final void remove() {
        // The byte range is read-only, so removal throws on every call.
        throw new UnsupportedOperationException();
    }

    private int position;
    private final int limit;

    final LiteralByteString byteString;

    private ByteStringIterator(LiteralByteString literalByteString) {
        this.byteString = literalByteString;
        this.position = literalByteString.getOffset();
        // The limit is exclusive: an offset of 4 and a size of 3 give positions 4, 5 and 6 and a
        // limit of 7.
        this.limit = literalByteString.size() + this.position;
    }

    /**
     * The marker is never read; it only gives outside callers a way to reach the private
     * constructor.
     */
    public ByteStringIterator(LiteralByteString literalByteString, LiteralByteString$AccessMarker marker) {
        this(literalByteString);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }


    @Override
    public final byte nextByte() {
        int i = this.position;
        // Past the end this throws NoSuchElementException instead of reading bytes outside the
        // string's range in the shared array.
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        byte[] bArr = this.byteString.bytes;
        this.position = i + 1;
        return bArr[i];
    }

    @Override
    public Byte next() {
        // Boxes the result of nextByte, so it shares the same bounds check.
        return this.nextByte();
    }
}
