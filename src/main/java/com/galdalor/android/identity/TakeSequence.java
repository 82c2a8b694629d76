/*
 * Lazy sequence view limited to the first count elements of the wrapped sequence; iteration is
 * delegated to BoundedIterator, and drop and take build narrower views instead of copying
 * elements.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class TakeSequence implements ObjectIterable2, MappedMarker {
    @NotNull
    private final ObjectIterable2 sequence;

    private final int count;

    public TakeSequence(@NotNull ObjectIterable2 sequence, int count) {
        KotlinChecks.checkParameter(sequence, "sequence");

        this.sequence = sequence;
        this.count = count;
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    public static final int countOf(TakeSequence take) {
        return take.count;
    }

    public static final ObjectIterable2 sequenceOf(TakeSequence take) {
        return take.sequence;
    }

    @NotNull
    @Override
    public ObjectIterable2 drop(int n) {
        // Example: with count 5, drop(2) gives a LimitedCollection from 2 to 5, and drop(5) gives
        // an empty sequence.
        return n >= count ? SequenceFactory.emptySequence() : new LimitedCollection(sequence, n, count);
    }

    @NotNull
    @Override
    public Iterator<Object> iterator() {
        return new BoundedIterator(this);
    }

    @NotNull
    @Override
    public ObjectIterable2 take(int n) {
        // With count 5, take(7) returns this unchanged, while take(3) wraps the original sequence
        // rather than this view.
        return n >= count ? this : new TakeSequence(sequence, n);
    }
}
