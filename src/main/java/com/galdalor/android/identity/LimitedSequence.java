/*
 * Keeps the offset as a plain int, and drop and take fold new offsets into it instead of stacking
 * wrappers. SkippingIterator performs the actual iteration.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * A sequence that skips the first [count] values of the underlying [sequence].
 */
public final class LimitedSequence implements BooleanIterable, TrimmableSequence {

    @NotNull
    private final BooleanIterable sequence;
    private final int count;

    public LimitedSequence(@NotNull BooleanIterable sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // Count -1 is rejected with the message "count must be non-negative, but was -1.".
        if ((count >= 0 ? 1 : 0) == 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static final int getCount(LimitedSequence limitedSequence) {
        return limitedSequence.count;
    }

    public static final BooleanIterable getSequence(LimitedSequence limitedSequence) {
        return limitedSequence.sequence;
    }

    @Override
    @NotNull
    public BooleanIterable drop(int n) {
        // With count 3 and n 2, this yields a LimitedSequence over the original with count 5.
        int count = this.count + n;
        // a negative sum means the int overflowed
        return count < 0 ? new LimitedSequence(this, n) : new LimitedSequence(this.sequence, count);
    }

    @Override
    @NotNull
    public BooleanIterable take(int n) {
        int count = this.count;
        int endIndex = count + n;
        // Count 3 and n 4 give a LimitedCollection over the original from 3 to 7; an overflowing
        // end instead wraps this in a TakeSequence.
        return endIndex < 0 ? new TakeSequence(this, n) : new LimitedCollection(this.sequence, count, endIndex);
    }

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return new SkippingIterator(this);
    }
}
