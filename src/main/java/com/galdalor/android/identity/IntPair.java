/*
 * Immutable pair of ints exposed as start and end; the constructor does not require start to be at
 * most end.
 */
package com.galdalor.android.identity;

public final class IntPair {
    private final int end;
    private final int start;

    public IntPair(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}
