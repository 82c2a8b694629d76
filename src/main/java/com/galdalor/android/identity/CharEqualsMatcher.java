/*
 * A CharMatcher that tests only the single character at the start position against one fixed
 * character.
 */
package com.galdalor.android.identity;

public final class CharEqualsMatcher extends CharMatcher {
    private final char expected;
    public CharEqualsMatcher(final char expected) {
        this.expected = expected;
    }

    @Override
    public int indexInRange(final char[] array, final int start, final int arrayEnd, final int rangeEnd) {
        // Returns 1 on a match and 0 otherwise; the two end arguments are ignored, so start must
        // already be a valid index into array.
        return this.expected == array[start] ? 1 : 0;
    }
}
