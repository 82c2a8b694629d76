/*
 * Iterates over every byte of a rope by walking its leaves in turn. It reads each leaf through
 * that leaf's own byte cursor and keeps a countdown of bytes left to decide when the iteration
 * ends.
 */
package com.galdalor.android.identity;

public final class RopeByteIterator implements ByteSequence.ByteCursor {
    private final ByteStringRope.LeafIterator pieceIterator;
    private ByteSequence.ByteCursor byteIterator;
    int remaining;
    final ByteStringRope rope;

    /**
     * The marker only selects this constructor and is never read.
     */
    public RopeByteIterator(ByteStringRope rope, ByteStringRope.AccessMarker marker) {
        this(rope);
    }

    @Override
    public Byte next() {
        // Returns the same byte as readByte, boxed as a Byte.
        return readByte();
    }

    private RopeByteIterator(ByteStringRope rope) {
        this.rope = rope;
        this.pieceIterator = new ByteStringRope.LeafIterator(rope, null);
        // The first leaf is opened right away, so the rope needs at least one leaf at
        // construction.
        this.byteIterator = this.pieceIterator.next().iterator();
        this.remaining = rope.size();
    }

    @Override
    public byte readByte() {
        // Only one step forward is taken when a leaf runs out, so the next leaf is expected to
        // hold at least one byte.
        if (!this.byteIterator.hasNext()) {
            this.byteIterator = this.pieceIterator.next().iterator();
        }

        // remaining starts at rope.size() and drops once per byte; hasNext depends only on this
        // count.
        --this.remaining;
        return this.byteIterator.readByte();
    }

    @Override
    public boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public void remove() {
        // The rope cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
