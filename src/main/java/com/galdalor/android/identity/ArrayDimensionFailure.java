/*
 * Builds assertion failures for two-dimensional arrays whose shapes differ: one for a different
 * row count, one for a single row of a different length. Counts and the row index are formatted in
 * at once. Each object slot is left as a literal %s, and the objects go to AssertionBase in the
 * same order as those slots.
 */
package com.galdalor.android.identity;

public final class ArrayDimensionFailure extends AssertionBase {
    private ArrayDimensionFailure(final Object actual, final Object expected, final Object rowSizeOfActual, final Object rowSizeOfExpected) {
        super(String.format("%nActual and expected should have same dimensions but actual and expected have different number of rows.%nActual has %s rows while expected has %s.%nActual was:%n  %s%nExpected was:%n  %s", rowSizeOfActual, rowSizeOfExpected, "%s", "%s"), actual, expected);
    }

    /**
     * For example, rowSizeMismatch(1, 3, 2, ...) yields "rows at index 1 don't have the same size"
     * and "Actual row size is 3 while expected row size is 2". Four %s slots follow, for the
     * actual row, the expected row, actual and expected.
     */
    private ArrayDimensionFailure(final int rowWithNonSameSize, final int rowSizeOfActual, final int rowSizeOfExpected, final Object actualRowContent, final Object expectedRowContent, final Object actual, final Object expected) {
        super(String.format("%nActual and expected should have same dimensions but rows at index %d don't have the same size.%nActual row size is %d while expected row size is %d%nActual row was:%n %s%nExpected row was:%n %s%nActual was:%n %s%nExpected was:%n %s", rowWithNonSameSize, rowSizeOfActual, rowSizeOfExpected, "%s", "%s", "%s", "%s"), actualRowContent, expectedRowContent, actual, expected);
    }

    public static Assertion rowSizeMismatch(final int rowWithNonSameSize, final int rowSizeOfActual, final int rowSizeOfExpected, final Object actualRowContent, final Object expectedRowContent, final Object actual, final Object expected) {
        return new ArrayDimensionFailure(rowWithNonSameSize, rowSizeOfActual, rowSizeOfExpected, actualRowContent, expectedRowContent, actual, expected);
    }

    public static Assertion dimensionMismatch(final Object actual, final Object expected, final Object rowSizeOfActual, final Object rowSizeOfExpected) {
        return new ArrayDimensionFailure(actual, expected, rowSizeOfActual, rowSizeOfExpected);
    }
}
