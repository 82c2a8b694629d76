/*
 * Read-only list holding exactly one value at a chosen index. size is always 1, get returns the
 * value only at that index and null elsewhere, and set always throws.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleElementList extends ReadOnlyList {
    @NotNull
    private final Object value;
    private final int index;

    public SingleElementList(@NotNull Object value2, int index2) {
        super(null);
        Intrinsics.p(value2, "value");
        this.value = value2;
        this.index = index2;
    }

    @NotNull
    public final Object getValue() {
        return this.value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    @Nullable
    public Object get(int index2) {
        // The stored index need not be 0: with index 3, get(3) returns the value while get(0)
        // returns null, even though size() is 1.
        if (index2 == this.index) {
            return this.value;
        }
        return null;
    }

    @Override
    public void set(int index2, @NotNull Object value2) {
        Intrinsics.p(value2, "value");
        // Every write fails with IllegalStateException, whatever the index.
        throw new IllegalStateException();
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return new SingleElementIterator(this);
    }

    public final int getIndex() {
        return this.index;
    }
}
