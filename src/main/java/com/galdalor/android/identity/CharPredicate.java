/*
 * Tests a code point with a check chosen by the kind value fixed at construction.
 */
package com.galdalor.android.identity;

import java.util.function.IntPredicate;

public final class CharPredicate implements IntPredicate {
    public final int kind;

    public CharPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(int codePoint) {
        // Only kind 2 tests for ISO control characters. Kinds 0 and 1, and any other value
        // including negatives, test for whitespace.
        switch (this.kind) {
            case 0:
                return Character.isWhitespace(codePoint);
            case 1:
                return Character.isWhitespace(codePoint);
            case 2:
                return Character.isISOControl(codePoint);
            default:
                return Character.isWhitespace(codePoint);
        }
    }
}
