/*
 * Immutable list view over a window of another immutable list, starting at offset and holding
 * length elements. Reads and nested sub-lists shift indexes by adding offset, and the
 * backing-array bounds move by the same amount.
 */
package com.galdalor.android.identity;

import javax.annotation.CheckForNull;

public final class RangeSubList extends ImmutableListBase {
    final ImmutableListBase collection;
    final transient int length;
    final transient int offset;

    public RangeSubList(ImmutableListBase list, int i, int i2) {
        this.collection = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.collection.internalArray();
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        // Bounds are checked against this view's length, then the shifted range is cut from the
        // backing list, not from this view. Example: offset 4 and subList(1, 3) become
        // list.subList(5, 7).
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ImmutableListBase list = this.collection;
        int i3 = this.offset;
        return list.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length, "index");
        return this.collection.get(i + this.offset);
    }

    @Override
    public final int internalArrayEnd() {
        return this.collection.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.collection.internalArrayStart() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
