package com.galdalor.android.identity;

/** Creates the failure message for a size that is not within the expected range. */
public final class SizeAssertionError extends AssertionBase {

    private SizeAssertionError(Object actual, int size, int lower, int upper) {
        // The trailing "%s" stays literal for a later format of the actual value. Example: lower
        // 1, upper 3, size 5 gives "between: 1 and 3 but was: 5 in:", then a line break and "%s".
        super(
                String.format(
                        "%nExpected size to be between: %s and %s but was: %s in:%n%s",
                        lower, upper, size, "%s"),
                actual);
    }

    public static FailureMessageFactory sizeBetween(Object actual, int size, int lower, int upper) {
        return new SizeAssertionError(actual, size, lower, upper);
    }
}
