package com.galdalor.android.identity;

import java.util.Arrays;

public final class CharSetMatcher extends k6h {
    private final char[] charSet;

    public CharSetMatcher(char[] chars) {
        // Cloning means later changes to the caller's array do not reach the matcher. The
        // binarySearch in g needs this array sorted ascending.
        this.charSet = s91.b((char[]) chars.clone());
    }

    // Returns 1 when the character at pos is in the set, 0 otherwise.
    @Override
    public int g(char[] buffer, int pos, int bufferStart, int bufferEnd) {
        // Only buffer[pos] is read here. The bounds are ignored.
        return Arrays.binarySearch(this.charSet, buffer[pos]) >= 0 ? 1 : 0;
    }
}
