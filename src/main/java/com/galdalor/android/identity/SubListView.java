/*
 * A read-only window onto a backing ImmutableList2 that starts at offset and spans length
 * elements. Indexes are shifted by offset before each call is passed to the backing list, and the
 * backing list's array is shared rather than copied.
 */
package com.galdalor.android.identity;

public final class SubListView extends ImmutableList2 {
    final transient int offset;
    final transient int length;
    final ImmutableList2 backing;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public SubListView(ImmutableList2 backing, int offset, int length) {
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getOffset() {
        // The backing list's own offset is added so that nested views point into the shared array.
        // For example, backing offset 2 with offset 3 and length 4 gives start 5 and end 9.
        return backing.getOffset() + offset;
    }

    @Override
    public final int getEndOffset() {
        return backing.getOffset() + offset + length;
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        Bounds.checkRange(fromIndex, toIndex, length);
        // The range is checked against this view's length, then shifted and handed to the backing
        // list, so no chain of views builds up. With offset 3, subList(1, 3) becomes
        // backing.subList(4, 6).
        return backing.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the backing size, so an index past the window
        // throws even when the backing list holds that slot.
        Bounds.checkElementIndex(index, length, "index");
        return backing.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object[] internalArray() {
        return backing.internalArray();
    }
}
