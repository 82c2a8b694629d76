/*
 * View of a range of another int list: indexes are checked against the view's own size, then
 * shifted by fromIndex and read from the backing list at call time.
 */
package com.galdalor.android.identity;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class SubList
          extends AbstractIntList
          implements RandomAccess {

    @NotNull
    private final AbstractIntList list;
    private final int fromIndex;
    private int size;

    public SubList(@NotNull AbstractIntList abstractIntList, int i, int i2) {
        super();
        KotlinChecks.checkParameterIsNotNull(abstractIntList, "list");
        this.list = abstractIntList;
        this.fromIndex = i;
        AbstractIntList.Companion.checkRangeIndexes(i, i2, abstractIntList.size());
        // A range from 2 to 5 gives size 3, and get(0) reads element 2 of the backing list.
        this.size = i2 - i;
    }

    @Override
    public Object get(int i) {
        AbstractIntList.Companion.checkElementIndex(i, this.size);
        return this.list.get(this.fromIndex + i);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
