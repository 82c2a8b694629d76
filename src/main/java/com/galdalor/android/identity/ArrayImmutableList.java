/*
 * Immutable list over the first length slots of a backing array, which is kept without copying.
 * Reads, size and bulk copy all use length rather than the array's own size, so slots beyond it
 * are never exposed. A shared instance covers the empty case.
 */
package com.galdalor.android.identity;

public final class ArrayImmutableList extends ImmutableCollectionList {
    /**
     * Shared zero-element instance backed by an empty array.
     */
    static final ImmutableCollectionList EMPTY = new ArrayImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    public ArrayImmutableList(Object[] elements, int length) {
       this.elements = elements;
       this.length = length;
    }

    @Override
    public final Object get(int index) {
       Checks.checkIndex(index, this.length, "index");
       Object element = this.elements[index];
       // Dereferencing the element makes a null slot throw NullPointerException instead of being
       // returned.
       element.getClass();
       return element;
    }

    @Override
    public final int size() {
       return this.length;
    }

    @Override
    public final boolean isPartialView() {
       return false;
    }

    @Override
    public final Object[] internalArray() {
       return this.elements;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
       // Copies exactly length elements into destination starting at offset and returns the next
       // free index; for example, offset 2 with length 3 returns 5.
       System.arraycopy(this.elements, 0, destination, offset, this.length);
       return offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
       return 0;
    }

    @Override
    public final int internalArrayEnd() {
       return this.length;
    }

 }
