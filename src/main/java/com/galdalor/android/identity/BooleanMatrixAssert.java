package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

/**
 * Assertions on boolean[][]. Each chaining method returns myself, so the checks can be chained.
 */
public final class BooleanMatrixAssert extends AbstractArrayAssert {
    private final AssertionErrorFactory failures = AssertionErrorFactory.getInstance();
    @VisibleForTesting
    protected Boolean2DArrays arrays = Boolean2DArrays.instance();

    /**
     * Creates a new instance of <code>{@link BooleanMatrixAssert}</code>.
     *
     * @param actual the actual value to verify.
     */
    public BooleanMatrixAssert(boolean[][] actual) {
        super(actual, BooleanMatrixAssert.class);
    }

    @Override
    public AbstractArrayAssert isEqualToObject(Object expected) {
        // A non-boolean[][] argument throws ClassCastException here rather than failing the
        // assertion.
        return isEqualTo((boolean[][]) expected);
    }

    public BooleanMatrixAssert assertRowsEqualWithin(boolean[] row, ArrayComparator comparator) {
        this.arrays.assertRowsEqual(info, (boolean[][]) actual, row, comparator);
        return (BooleanMatrixAssert) myself;
    }

    public BooleanMatrixAssert assertRowsNotEqualWithin(boolean[] row, ArrayComparator comparator) {
        this.arrays.assertRowsNotEqual(info, (boolean[][]) actual, row, comparator);
        return (BooleanMatrixAssert) myself;
    }

    @Override
    public BooleanMatrixAssert hasValueAt(int row, int column) {
        this.arrays.assertHasValueAt(info, (boolean[][]) actual, row, column);
        return (BooleanMatrixAssert) myself;
    }

    @Override
    public BooleanMatrixAssert hasRows(int expectedRows) {
        this.arrays.assertHasRows(info, (boolean[][]) actual, expectedRows);
        return (BooleanMatrixAssert) myself;
    }

    @Override
    public BooleanMatrixAssert containsValue(Object row) {
        arrays.assertContainsValue(info, (boolean[][]) actual, row);
        return (BooleanMatrixAssert) myself;
    }

    /**
     * Verifies that the two-dimensional array under test is equal to the given one.
     *
     * <p>
     * Two-dimensional boolean arrays are considered equal if and only if both arrays contain the same the number of rows, and the rows are all deeply
     * equal to their corresponding element in the other array.
     * </p>
     *
     * @param expected the two-dimensional boolean array to compare the actual array to.
     * @return {@code this} object for assertions chaining.
     */
    public BooleanMatrixAssert isEqualTo(boolean[][] expected) {
        // The same reference, including both being null, passes without any further checks.
        if (this.actual == expected) {
            return (BooleanMatrixAssert) myself;
        }
        // Reached only when the references differ, so a null actual fails here.
        this.requireActualNotNull();
        // A null expected with a non-null actual reaches expected.length and throws
        // NullPointerException instead of an assertion error.
        if (((boolean[][]) actual).length != expected.length) {
            throw failures.failure(info, ShouldHaveSameDimensions.shouldHaveSameDimensions(actual, expected, ((boolean[][]) actual).length, expected.length));
        }
        for (int i = 0; i < ((boolean[][]) actual).length; i++) {
            boolean[] actualRow = ((boolean[][]) actual)[i];
            boolean[] expectedRow = expected[i];
            // Identical row references, including two null rows, are skipped.
            if (actualRow != expectedRow) {
                // A null actual row fails with a message naming its index, e.g. "actual[2]". A
                // null expected row paired with a non-null actual row throws NullPointerException
                // on its length.
                if (actualRow == null) throw failures.failure(info, ShouldNotBeNullMessage.shouldNotBeNull("actual[" + i + "]"));
                // Row lengths are compared first, so the element loop never reads past
                // expectedRow.
                if (expectedRow.length != actualRow.length) {
                    throw failures.failureComparing(
                        info, Array2dMismatchError.subarraysShouldHaveSameLength(actual, expected, actualRow, actualRow.length, expectedRow, expectedRow.length, i), info.representation().toStringOf(actual),
                        info.representation().toStringOf(expected));
                }
                for (int j = 0; j < actualRow.length; j++) {
                    // The first differing element fails and reports its row and column. No further
                    // elements are checked.
                    if (actualRow[j] != expectedRow[j]) {
                        throw failures.failureComparing(info, ArrayDeepEqualsFailure.elementsShouldBeEqual(actualRow[j], expectedRow[j], i, j), info.representation().toStringOf(actual), info.representation().toStringOf(expected));
                    }
                }
            }
        }
        return (BooleanMatrixAssert) myself;
    }

    @Override
    public BooleanMatrixAssert withMessage(Object message) {
        return (BooleanMatrixAssert) super.withMessage(message);
    }

    /**
     * {@inheritDoc}
     *
     * @return {@code this} object for assertions chaining.
     */
    @Override
    public BooleanMatrixAssert isNull() {
        arrays.assertIsNull(info, (boolean[][]) actual);
        return (BooleanMatrixAssert) myself;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void isNotNull() {
        // Returns void, so no assertion can be chained after this one.
        arrays.assertIsNotNull(info, (boolean[][]) actual);
    }

    @Override
    public void isEmpty() {
        this.arrays.assertIsEmpty(info, (boolean[][]) actual);
    }
}
