/*
 * An AssertJ-style assertion whose actual value is an Object[][]. Most checks pass the shared info
 * and the actual value, cast to Object[][], to the AssertionsHelper in arrays, then return myself
 * for chaining. isEqualTo is sent to isDeeplyEqualTo, which compares rows and elements itself and
 * throws failures built by the AssertionErrorFactory. hasNoNulls and isEmpty return nothing, so
 * each must be the last call in a chain.
 */
package com.galdalor.android.identity;

import java.util.Objects;

import org.assertj.core.util.VisibleForTesting;

public final class TwoDimArrayAssert extends AbstractArrayAssert {
   private final AssertionErrorFactory failures = AssertionErrorFactory.instance();
   @VisibleForTesting
   protected AssertionsHelper arrays = AssertionsHelper.create();

   public TwoDimArrayAssert(Object[][] actual) {
      super(actual, TwoDimArrayAssert.class);
   }

   @Override
   public AbstractArrayAssert isEqualTo(Object expected) {
      // Plain equality is replaced by deep comparison; a non-array argument throws
      // ClassCastException before any check runs.
      return this.isDeeplyEqualTo((Object[][])expected);
   }

   public TwoDimArrayAssert containsExactly(Object[] values, SignatureParams signatureParams) {
      this.arrays.assertContainsInOrder(info, (Object[][])this.actual, values, signatureParams);
      return (TwoDimArrayAssert)this.myself;
   }

   public TwoDimArrayAssert containsAtLeast(Object[] minimumExpected, SignatureParams signatureParams) {
      this.arrays.assertContainsOnly(info, (Object[][])this.actual, minimumExpected, signatureParams);
      return (TwoDimArrayAssert)this.myself;
   }

   @Override
   public TwoDimArrayAssert hasElementAt(int rowIndex, int columnIndex) {
      this.arrays.assertSlice(info, (Object[][])this.actual, rowIndex, columnIndex);
      return (TwoDimArrayAssert)this.myself;
   }

   @Override
   public TwoDimArrayAssert hasRowCount(int expectedRows) {
      this.arrays.assertHasSize(info, (Object[][])this.actual, expectedRows);
      return (TwoDimArrayAssert)this.myself;
   }

   @Override
   public TwoDimArrayAssert contains(Object element) {
      this.arrays.assertContainsElement(info, (Object[][])this.actual, element);
      return (TwoDimArrayAssert)this.myself;
   }

   public TwoDimArrayAssert isDeeplyEqualTo(Object[][] expectedArray) {
      // The same reference, including both being null, passes at once; otherwise a null actual
      // fails in isNotNull.
      if (this.actual == expectedArray) {
         return (TwoDimArrayAssert)this.myself;
      } else {
         this.isNotNull();
         // Row counts are compared first, so a row-count mismatch is reported before any row
         // content is looked at.
         if (expectedArray.length != ((Object[][])this.actual).length) {
            throw this.failures.failure(info, ShouldHaveSameDimensions.create(this.actual, expectedArray, ((Object[][])this.actual).length, expectedArray.length));
         } else {
            // Compare row by row, then element by element with deep equality.
            for (int rowIndex = 0; rowIndex < ((Object[][])this.actual).length; ++rowIndex) {
               Object[] actualRow = ((Object[][])this.actual)[rowIndex];
               Object[] expectedRow = expectedArray[rowIndex];
               // Rows that are the same reference, including both being null, need no element
               // check.
               if (actualRow != expectedRow) {
                  if (actualRow == null) {
                     throw this.failures.failure(info, ShouldNotBeNullMessage.create("actual[" + rowIndex + "]"));
                  }

                  // Example: an actual row [a, b] against an expected row [a] fails here with
                  // lengths 2 and 1 and the row index, before any element is compared.
                  if (expectedRow.length != actualRow.length) {
                     throw this.failures.failureWithValues(info, Array2dMismatchError.create(this.actual, expectedArray, actualRow, actualRow.length, expectedRow, expectedRow.length, rowIndex), info.formatter().format(this.actual), info.formatter().format(expectedArray));
                  }

                  for (int columnIndex = 0; columnIndex < actualRow.length; ++columnIndex) {
                     // deepEquals also compares nested arrays by content, so an element that is
                     // itself an array matches an array with equal contents; the first mismatch
                     // stops the check and reports its row and column.
                     if (!Objects.deepEquals(actualRow[columnIndex], expectedRow[columnIndex])) {
                        throw this.failures.failureWithValues(info, ArrayDeepEqualsFailure.create(actualRow[columnIndex], expectedRow[columnIndex], rowIndex, columnIndex), info.formatter().format(this.actual), info.formatter().format(expectedArray));
                     }
                  }
               }
            }

            return (TwoDimArrayAssert)this.myself;
         }
      }
   }

   @Override
   public TwoDimArrayAssert isNotEqualTo(Object array) {
      return (TwoDimArrayAssert)super.isNotEqualTo(array);
   }

   @Override
   public TwoDimArrayAssert isNotEmpty() {
      this.arrays.assertNotEmpty(info, (Object[][])this.actual);
      return (TwoDimArrayAssert)this.myself;
   }

   @Override
   public void hasNoNulls() {
      this.arrays.assertNoNulls(info, (Object[][])this.actual);
   }

   @Override
   public void isEmpty() {
      this.arrays.assertIsEmpty(info, (Object[][])this.actual);
   }
}
