/*
 * Keeps a growable array of reusable slot items and a count of those in use. acquire, under the
 * lock, scans circularly from a cursor for an item whose matches accepts this pool, creating
 * missing items on the way, then counts it as taken. release, under the lock, lowers the count and
 * collects continuations from the item's expand, then resumes each with Unit after leaving the
 * lock. An optional counter created by getTracker follows the in-use count and is updated outside
 * the lock.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObjectPool {
    /**
     * Index where the next acquire scan starts; reset to 0 once no items are in use.
     */
    private int cursor;
    @Nullable
    private ValueMatcher2[] items;
    private int size;
    @Nullable
    private CounterStateFlow tracker;

    public static final int readSize(ObjectPool objectPool) {
        return objectPool.size;
    }

    public static final ValueMatcher2[] readItems(ObjectPool objectPool) {
        return objectPool.items;
    }

    @NotNull
    public final ValueMatcher2 acquire() {
        CounterStateFlow counterStateFlow;
        ValueMatcher2[] elementStub;
        ValueMatcher2[] elementStub2;
        ValueMatcher2 valueMatcher2;
        synchronized (this) {
            ValueMatcher2[] items2 = this.items;
            if (items2 == null) {
                // First use creates an array of 2 slots.
                elementStub2 = newArray(2);
                this.items = elementStub2;
            } else {
                // Doubles the array once the in-use count reaches its length, so the scan has more
                // slots than taken items; for example a third acquire on a 2-slot array copies it
                // into 4 slots, the new two still null.
                if (this.size >= items2.length) {
                    elementStub = Arrays.copyOf(items2, items2.length * 2);
                    Intrinsics.o(elementStub, "copyOf(this, newSize)");
                    this.items = (ValueMatcher2[]) elementStub;
                } else {
                    elementStub = items2;
                }
                elementStub2 = elementStub;
            }
            int i = this.cursor;
            // Wraps around past the last slot: with 4 slots and cursor 3, slot 3 is tried first,
            // then slot 0.
            do {
                ValueMatcher2 valueMatcher22 = elementStub2[i];
                if (valueMatcher22 == null) {
                    valueMatcher22 = createItem();
                    elementStub2[i] = valueMatcher22;
                }
                i++;
                if (i >= elementStub2.length) {
                    i = 0;
                }
                valueMatcher2 = valueMatcher22;
            } while (!valueMatcher2.matches(this));
            // The next scan starts just after the slot returned.
            this.cursor = i;
            this.size++;
            counterStateFlow = this.tracker;
        }
        if (counterStateFlow != null) {
            counterStateFlow.addToValue(1);
        }
        return valueMatcher2;
    }

    @NotNull
    public final FlagState getTracker() {
        CounterStateFlow counterStateFlow;
        synchronized (this) {
            counterStateFlow = this.tracker;
            if (counterStateFlow == null) {
                // A tracker created later starts from the current in-use count.
                counterStateFlow = new CounterStateFlow(this.size);
                this.tracker = counterStateFlow;
            }
        }
        return counterStateFlow;
    }

    public final void forEachItem(@NotNull Function1 function1) {
        ValueMatcher2[] readItems;
        // Does nothing while no items are in use or before the array exists, and otherwise visits
        // every non-null slot, whether taken or not.
        if (readSize(this) != 0 && (readItems = readItems(this)) != null) {
            for (ValueMatcher2 valueMatcher2 : readItems) {
                if (valueMatcher2 != null) {
                    function1.invoke(valueMatcher2);
                }
            }
        }
    }

    public final int getSize() {
        return this.size;
    }

    @Nullable
    public final ValueMatcher2[] getItems() {
        return this.items;
    }

    @NotNull
    public abstract ValueMatcher2 createItem();

    @NotNull
    public abstract ValueMatcher2[] newArray(int i);

    public static void getItems$annotations() {
    }

    public final void release(@NotNull ValueMatcher2 valueMatcher2) {
        CounterStateFlow counterStateFlow;
        Continuation1[] expand;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            counterStateFlow = this.tracker;
            if (i == 0) {
                this.cursor = 0;
            }
            expand = valueMatcher2.expand(this);
        }
        // Continuations are resumed after the lock is released, so none of them runs while this
        // pool's lock is held.
        for (Continuation1 continuation : expand) {
            if (continuation != null) {
                ResultWrapper.Companion companion = ResultWrapper.Companion;
                continuation.resumeWith(ResultWrapper.constructImpl(Unit.INSTANCE));
            }
        }
        if (counterStateFlow != null) {
            counterStateFlow.addToValue(-1);
        }
    }
}
