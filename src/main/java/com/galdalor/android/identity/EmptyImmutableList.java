/*
 * An immutable list backed by an array, whose contents are the first length slots of that array,
 * starting at offset 0. EMPTY is a shared instance over a zero-length array. The offset methods
 * and isPartialView report the list as covering its whole range from 0.
 */
package com.galdalor.android.identity;

public final class EmptyImmutableList extends ImmutableList2 {
    static final ImmutableList2 EMPTY = new EmptyImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    public EmptyImmutableList(Object[] backingArray, int backingSize) {
        this.elements = backingArray;
        this.length = backingSize;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Exactly length elements are copied from the start of the backing array, and the next
        // free index is returned; for example, length 3 at offset 2 fills slots 2 to 4 and returns
        // 5.
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // An index outside 0 to length minus 1 is rejected, even when the backing array is longer
        // than length.
        Bounds.checkElementIndex(index, this.length, "index");
        return this.elements[index];
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }

    @Override
    public final int endOffset() {
        return this.length;
    }
}
