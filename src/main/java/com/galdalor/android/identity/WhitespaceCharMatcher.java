/*
 * Tests only the char at from: it returns 1 if its code is 32 or lower, else 0.
 */
package com.galdalor.android.identity;

public final class WhitespaceCharMatcher extends CharMatcher {

    @Override
    public int indexInRange(char[] interval, int from, int to, int length) {
        return interval[from] <= 32 ? 1 : 0;
    }
}
