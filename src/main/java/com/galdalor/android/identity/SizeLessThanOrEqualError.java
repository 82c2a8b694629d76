/*
 * Builds an assertion failure message stating the expected maximum size and the actual size.
 * String.format turns each %n into a line break and %%s into a literal %s, which is left in the
 * message and passed to the base class together with actual.
 */
package com.galdalor.android.identity;

public final class SizeLessThanOrEqualError extends AbstractFailure {

    private SizeLessThanOrEqualError(Object actual, int actualSize, int expectedSize) {
        super(String.format("%nExpecting size of:%n  %%s%nto be less than or equal to %s but was %s",
                Integer.valueOf(expectedSize), Integer.valueOf(actualSize)), actual);
    }

    public static Assertion sizeLessThanOrEqual(Object actual, int actualSize, int expectedSize) {
        return new SizeLessThanOrEqualError(actual, actualSize, expectedSize);
    }
}
