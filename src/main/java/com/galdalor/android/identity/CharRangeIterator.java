/*
 * Iterates chars from first to last, moving by step each time, with the end value included. The
 * constructor works out whether the range is empty. After that, nextChar and hasNext share the
 * hasNextFlag and nextValue state.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends CharIterator {
    private final int step;
    private final int end;
    private boolean hasNextFlag;
    private int nextValue;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        // The range is empty when the start is already past the end in the step's direction. For
        // example, 'c' to 'a' with step 1 gives an empty range.
        if (step > 0 ? Intrinsics.compare((int) first, (int) last) > 0 : Intrinsics.compare((int) first, (int) last) < 0) {
            z = false;
        }
        this.hasNextFlag = z;
        if (!z) {
            first = last;
        }
        this.nextValue = first;
    }

    @Override // com.galdalor.android.identity.CharIterator
    public char nextChar() {
        int i = this.nextValue;
        // On the last value the cursor is not advanced; the flag is cleared instead. For 'a'..'c'
        // with step 1 this yields a, b, c, and the next call throws.
        if (i != this.end) {
            this.nextValue = this.step + i;
        } else if (this.hasNextFlag) {
            this.hasNextFlag = false;
        } else {
            throw new NoSuchElementException();
        }
        return (char) i;
    }

    public final int getStep() {
        return this.step;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasNextFlag;
    }
}
