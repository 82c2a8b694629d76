package com.galdalor.android.identity;

/**
 * Always returns index 0, whatever chars, range or position are given.
 */
public final class NoOpEncoder2 extends CharArrayMatcher {
    @Override
    public int indexInRange(char[] chars, int start, int end, int position) {
        return 0;
    }
}
