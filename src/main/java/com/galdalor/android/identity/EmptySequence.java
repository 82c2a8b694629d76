/*
 * One shared empty sequence: drop and take return INSTANCE for any count, and iteration yields the
 * empty iterator, so chained trimming creates no new objects.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, TrimmableSequence {
    @NotNull
    public static final EmptySequence INSTANCE = new EmptySequence();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private EmptySequence() {
    }

    @Override
    @NotNull
    public EmptySequence drop(int count) {
        return INSTANCE;
    }

    @Override
    @NotNull
    public EmptySequence take(int count) {
        return INSTANCE;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
