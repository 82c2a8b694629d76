/*
 * AssertJ-style assertion for a two-dimensional int array. Most checks delegate to a shared
 * TextureDispatcher with the writable info and the actual value, then return myself so calls can
 * chain. isEqualTo is a local deep comparison that reports the first mismatch through
 * FailureFactory. It checks the row count, then a null row, then a row length, then single
 * elements.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntMatrixAssert extends l0 {
  /**
   * Exposed for tests so the delegate can be swapped; it defaults to the shared instance taken in
   * the constructor.
   */
  @VisibleForTesting
  protected TextureDispatcher arrays;
  private final FailureFactory failures;

  public IntMatrixAssert(int[][] actual) {
    super(actual, IntMatrixAssert.class);
    this.arrays = TextureDispatcher.getInstance();
    this.failures = FailureFactory.getInstance();
  }

  /**
   * Routes the generic equality entry point to the typed deep comparison. An argument that is not
   * an int[][] fails with ClassCastException.
   */
  @Override
  public l0 isEqualToValue(@Nullable Object actual) {
    return this.isEqualTo((int[][]) actual);
  }

  public IntMatrixAssert containsAll(int[] values, @NotNull SignatureParams comparisonStrategy) {
    this.arrays.applyStyle(this.info, (int[][]) this.actual, values, comparisonStrategy);
    return (IntMatrixAssert) this.myself;
  }

  public IntMatrixAssert containsNone(int[] values, @NotNull SignatureParams comparisonStrategy) {
    this.arrays.applyTint(this.info, (int[][]) this.actual, values, comparisonStrategy);
    return (IntMatrixAssert) this.myself;
  }

  @Override
  @NotNull
  public IntMatrixAssert hasValueAt(int index, int value) {
    this.arrays.applyRange(this.info, (int[][]) this.actual, index, value);
    return (IntMatrixAssert) this.myself;
  }

  @Override
  public IntMatrixAssert hasRowAt(int index) {
    this.arrays.applyIndex(this.info, (int[][]) this.actual, index);
    return (IntMatrixAssert) this.myself;
  }

  @Override
  public IntMatrixAssert containsValue(Object value) {
    this.arrays.applyValue(this.info, (int[][]) this.actual, value);
    return (IntMatrixAssert) this.myself;
  }

  @NotNull
  public IntMatrixAssert isEqualTo(@Nullable int[][] expected) {
    // The same reference, including both values being null, passes without any further checks.
    if (this.actual == expected) {
      return (IntMatrixAssert) this.myself;
    } else {
      // Makes sure actual is not null before its rows are read.
      this.checkNotNull();
      int expectedLength = expected.length;
      Object actualValue = this.actual;
      int[][] actualRows = (int[][]) actualValue;
      // Example: an actual with 3 rows against an expected with 2 fails here with the sizes 3 and
      // 2, before any row is examined.
      if (expectedLength != actualRows.length) {
        throw this.failures.failure(this.info, SizeMismatchMessage.create(actualValue, expected, actualRows.length, expected.length));
      } else {
        for (int i = 0; i < ((int[][]) this.actual).length; ++i) {
          actualRows = (int[][]) this.actual;
          int[] actualElement = actualRows[i];
          int[] expectedElement = expected[i];
          // Rows that are the same array object, or both null, are skipped without comparing their
          // elements.
          if (actualElement != expectedElement) {
            if (actualElement == null) {
              throw this.failures.failure(this.info, ShouldNotBeNullMessage.create("actual[" + i + "]"));
            }

            // A row-length difference is reported with row index i and both whole arrays formatted
            // through the info's representation.
            if (expectedElement.length != actualElement.length) {
              throw this.failures.failureComparing(this.info, Array2dMismatchError.newDeepEqualityError(actualRows, expected, actualElement, actualElement.length, expectedElement, expectedElement.length, i), this.info.representation().format(this.actual), this.info.representation().format(expected));
            }

            // Elements are compared in order, so only the first differing column is reported. For
            // example, actual[1][2]=5 against expected 6 fails with indices 1 and 2.
            for (int j = 0; j < actualElement.length; ++j) {
              int actualItem = actualElement[j];
              if (actualItem != expectedElement[j]) {
                throw this.failures.failureComparing(this.info, ArrayDeepEqualsFailure.create(actualItem, expectedElement[j], i, j), this.info.representation().format(this.actual), this.info.representation().format(expected));
              }
            }
          }
        }

        return (IntMatrixAssert) this.myself;
      }
    }
  }

  /**
   * Narrows the parent's return type so chained calls keep this class.
   */
  @Override
  public IntMatrixAssert withValue(Object actual) {
    return (IntMatrixAssert) super.withValue(actual);
  }

  @Override
  @NotNull
  public IntMatrixAssert isNotNull() {
    this.arrays.clearStyle(this.info, (int[][]) this.actual);
    return (IntMatrixAssert) this.myself;
  }

  @Override
  public void checkActual() {
    this.arrays.clearTint(this.info, (int[][]) this.actual);
  }

  @Override
  public void isEmpty() {
    this.arrays.resetStyle(this.info, (int[][]) this.actual);
  }
}
