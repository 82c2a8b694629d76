/*
 * Builds the assertion failure for two 2D arrays that differ at one element, carrying its row,
 * column and both values.
 */
package com.galdalor.android.identity;

public final class ArrayDeepEqualsFailure extends AssertionBase {
    private static final String MESSAGE = "%nactual and expected 2d arrays should be deeply equal but element[%s, %s] differ:%nactual[%s, %s] was:%n  %s%nwhile expected[%s, %s] was:%n  %s";

    private ArrayDeepEqualsFailure(Object obj, Object obj2, int i, int i2) {
        // The format names the position three times, so row and column are each passed three
        // times; obj fills the actual slot and obj2 the expected one.
        super(MESSAGE, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i), Integer.valueOf(i2), obj, Integer.valueOf(i), Integer.valueOf(i2), obj2);
    }

    public static Assertion create(Object obj, Object obj2, int i, int i2) {
        return new ArrayDeepEqualsFailure(obj, obj2, i, i2);
    }
}
