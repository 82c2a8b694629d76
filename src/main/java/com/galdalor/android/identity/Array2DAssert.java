/*
 * Fluent assertions over a two-dimensional char array. Most checks hand the assertion info and the
 * actual array to the shared comparisons helper, then return the same assert so calls can be
 * chained. Deep equality is worked out here instead. It tries an identity shortcut first, then
 * checks for null and compares row counts. After that it checks each row for identity, null and
 * length, and compares elements one by one, failing at the first mismatch with its row and column.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public final class Array2DAssert extends BaseArray2DAssert<Array2DAssert, char[][], char[], Object> {
    /**
     * Builds the failure errors thrown by the deep-equality check.
     */
    private final AssertionErrorFactory failures = AssertionErrorFactory.getInstance();
    @VisibleForTesting
    protected ResolutionFacade comparisons = ResolutionFacade.getInstance();

    public Array2DAssert(char[][] actual) {
        super(actual, Array2DAssert.class);
    }

    @Override
    public BaseArray2DAssert<
            ? extends BaseArray2DAssert<?, char[][], char[], Object>,
            char[][], char[], Object> isEqualTo(
            Object o) {
        // A non-char[][] argument throws ClassCastException here before any comparison runs.
        return this.isDeepEqualTo((char[][]) o);
    }

    public Array2DAssert isEqualToWithComparator(char[] expected, ArrayComparator<?> comparator) {
        this.comparisons.isEqualToWithComparator(this.info, (char[][]) this.actual, expected, comparator);
        return (Array2DAssert) this.myself;
    }

    public Array2DAssert isNotEqualToWithComparator(char[] expected, ArrayComparator<?> comparator) {
        this.comparisons.isNotEqualToWithComparator(this.info, (char[][]) this.actual, expected, comparator);
        return (Array2DAssert) this.myself;
    }

    @Override
    public Array2DAssert hasElementAt(int row, int column) {
        comparisons.hasElementAt(info, (char[][]) actual, row, column);
        return (Array2DAssert) myself;
    }

    @Override
    public Array2DAssert hasRows(int rows) {
        comparisons.hasRows(info, (char[][]) actual, rows);
        return (Array2DAssert) myself;
    }


    @Override
    public Array2DAssert contains(Object member) {
        comparisons.contains(info, (char[][]) actual, member);
        return (Array2DAssert) myself;
    }

    @CheckReturnValue
    public Array2DAssert ignoreResult() {
        info.markResultIgnored();
        return (Array2DAssert) myself;
    }

    public Array2DAssert isDeepEqualTo(char[][] expectedDeepCopy) {
        // The same reference, including both being null, passes with no further checks.
        if (this.actual == expectedDeepCopy) {
            return (Array2DAssert) this.myself;
        }
        this.assertNotNull();
        // Row counts are compared before any element, so 3 rows against 2 fails here, reporting
        // lengths 3 and 2.
        if (expectedDeepCopy.length != ((char[][]) this.actual).length) {
            throw this.failures.failure(this.info, ShouldHaveSameDimensions.create(this.actual, expectedDeepCopy, ((char[][]) this.actual).length, expectedDeepCopy.length));
        }
        for (int i = 0; i < ((char[][]) this.actual).length; ++i) {
            char[] actualSubArray = ((char[][]) this.actual)[i];
            char[] expectedSubArray = expectedDeepCopy[i];
            // Rows that are the same array, or both null, are skipped.
            if (actualSubArray == expectedSubArray)
                continue;
            // A null actual row fails with a message naming its index, such as "actual[1]".
            if (actualSubArray == null) {
                throw this.failures.failure(this.info, ShouldNotBeNullMessage.shouldNotBeNull("actual[" + i + "]"));
            }
            // A row whose length differs fails with the row index and both lengths, plus the
            // string forms of both whole arrays.
            if (expectedSubArray.length != actualSubArray.length) {
                throw this.failures.comparisonFailure(this.info, Array2dMismatchError.newDeepEqualityError(this.actual, expectedDeepCopy, actualSubArray, actualSubArray.length, expectedSubArray, expectedSubArray.length, i), this.info.representation().toStringOf(this.actual), this.info.representation().toStringOf(expectedDeepCopy));
            }
            for (int j = 0; j < actualSubArray.length; ++j) {
                // This local shadows the actual field. For example, row {'a','b'} against
                // {'a','c'} fails at i=1, j=1 with 'b' and 'c'.
                char actual = actualSubArray[j];
                if (actual == expectedSubArray[j]) continue;
                throw this.failures.comparisonFailure(this.info, ArrayDeepEqualsFailure.create(actual, expectedSubArray[j], i, j), this.info.representation().toStringOf(this.actual), this.info.representation().toStringOf(expectedDeepCopy));
            }
        }
        return (Array2DAssert) this.myself;
    }

    @Override
    public Array2DAssert isNotEqualTo(Object other) {
        return (Array2DAssert) super.isNotEqualTo(other);
    }

    @Override
    public Array2DAssert isNull() {
        comparisons.isNull(info, (char[][]) actual);
        return (Array2DAssert) myself;
    }

    /**
     * Returns void, so this check cannot be chained.
     */
    @Override
    public void isNotNull() {
        comparisons.isNotNull(info, (char[][]) actual);
    }

    @Override
    public void isEmpty() {
        comparisons.isEmpty(info, (char[][]) actual);
    }
}
