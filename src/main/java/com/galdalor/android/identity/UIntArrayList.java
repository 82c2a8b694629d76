/*
 * A List view over an int array that boxes each element as an IntWrapper on get. Size, emptiness
 * and element access go to UIntArrayCollection, and searches go to CollectionsUtil on the raw
 * array. The Object-taking contains, indexOf and lastIndexOf match only IntWrapper arguments;
 * anything else, null included, gives false or -1.
 */
package com.galdalor.android.identity;

import java.util.RandomAccess;

public final class UIntArrayList extends AbstractIntList implements RandomAccess {
    final int[] values;

    public UIntArrayList(int[] values) {
        // The array is stored as given, not copied.
        this.values = values;
    }

    public int lastIndexOfInt(int i) {
        return CollectionsUtil.lastIndexOf(this.values, i);
    }

    public boolean containsInt(int i) {
        // Any index of 0 or more from indexOfInt counts as found.
        return indexOfInt(i) >= 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-IntWrapper argument returns false without searching the array.
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        return containsInt(((IntWrapper) obj).unbox());
    }

    @Override
    public Object get(int i) {
        return IntWrapper.box(getInt(i));
    }

    @Override
    public int getSize() {
        return UIntArrayCollection.getSizeImpl(this.values);
    }

    public int getInt(int i) {
        return UIntArrayCollection.getImpl(this.values, i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof IntWrapper)) {
            return -1;
        }
        return indexOfInt(((IntWrapper) obj).unbox());
    }

    @Override
    public boolean isEmpty() {
        return UIntArrayCollection.isEmptyImpl(this.values);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof IntWrapper)) {
            return -1;
        }
        return lastIndexOfInt(((IntWrapper) obj).unbox());
    }

    public int indexOfInt(int i) {
        return CollectionsUtil.indexOf(this.values, i);
    }
}
