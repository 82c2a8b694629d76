/*
 * Filters a source iterator by a key computed for each element. Every key seen is kept in a
 * HashSet, so memory grows with the number of distinct keys.
 */
package com.galdalor.android.identity;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Yields only the elements of the source whose key has not been seen before.
 */
public final class DistinctByIterator extends r4 {
    @NotNull
    private final HashSet<Object> observedKeys;
    @NotNull
    private final Iterator<Object> source;
    @NotNull
    private final x88 keySelector;

    public DistinctByIterator(@NotNull Iterator<Object> source, @NotNull x88 keySelector) {
        qa9.p(source, "source");
        qa9.p(keySelector, "keySelector");
        this.source = source;
        this.keySelector = keySelector;
        this.observedKeys = new HashSet<>();
    }

    @Override
    public void a() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // HashSet.add is false for a repeated key, so repeats are skipped. The first element
            // with a new key goes to c, and b runs only once the source is exhausted.
            if (this.observedKeys.add(this.keySelector.invoke(next))) {
                c(next);
                return;
            }
        }
        b();
    }
}
