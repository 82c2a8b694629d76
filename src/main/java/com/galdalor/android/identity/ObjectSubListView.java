/*
 * Gives a read-only window onto a backing list without copying it. setRange moves the window, and
 * get shifts each index by the window's offset before reading the source.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class ObjectSubListView extends AbstractIntList implements RandomAccess {
    private int offset;
    private int size;

    @NotNull
    private final List<Object> source;

    public ObjectSubListView(@NotNull List<Object> list) {
        Intrinsics.p(list, "list");
        this.source = list;
    }

    /**
     * Until this is first called, offset and size are both 0, so the view is empty.
     */
    public final void setRange(int fromIndex, int toIndex) {
        AbstractIntList.Companion.d(fromIndex, toIndex, this.source.size());
        this.offset = fromIndex;
        // Example: setRange(2, 5) gives offset 2 and size 3, so get(0) reads source index 2.
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        AbstractIntList.Companion.b(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
