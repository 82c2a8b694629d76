/*
 * Fluent assertions on a float[][] value. Most checks are handed to ArrayAssertions with the
 * shared info, and each check returns myself so calls can be chained. isEqualTo walks the rows
 * itself and reports the first difference through FailureFactory.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class FloatArray2DAssert extends ArrayAssertBase {
   /**
    * Not final and visible to tests so a test can swap in another ArrayAssertions instance.
    */
   @VisibleForTesting
   protected ArrayAssertions assertions;
   /**
    * Builds the assertion errors thrown by isEqualTo, including comparison failures that carry
    * both arrays as text.
    */
   private final FailureFactory failures;

   public FloatArray2DAssert(float[][] actual) {
      super(actual, FloatArray2DAssert.class);
      this.assertions = ArrayAssertions.getInstance();
      this.failures = FailureFactory.getInstance();
   }

   @Override
   public ArrayAssertBase isEqualTo(Object expected) {
      // Sends any Object to the typed overload; a value that is not a float[][] fails the cast
      // with ClassCastException.
      return this.isEqualTo((float[][]) expected);
   }

   public FloatArray2DAssert contains(float[] expected, ArrayComparator comparator) {
      // The caller's comparator decides how a row matches; isEqualTo below uses exact float
      // comparison instead.
      this.assertions.assertContains(this.info, (float[][]) this.actual, expected, comparator);
      return (FloatArray2DAssert) this.myself;
   }

   public FloatArray2DAssert doesNotContain(float[] unexpected, ArrayComparator comparator) {
      this.assertions.assertDoesNotContain(this.info, (float[][]) this.actual, unexpected, comparator);
      return (FloatArray2DAssert) this.myself;
   }

   @Override
   public FloatArray2DAssert hasDimensions(int firstDimension, int secondDimension) {
      this.assertions.assertHasDimensions(this.info, (float[][]) this.actual, firstDimension, secondDimension);
      return (FloatArray2DAssert) this.myself;
   }

   @Override
   public FloatArray2DAssert hasSize(int size) {
      this.assertions.assertHasSize(this.info, (float[][]) this.actual, size);
      return (FloatArray2DAssert) this.myself;
   }

   @Override
   public FloatArray2DAssert containsValue(Object expected) {
      this.assertions.assertContainsValue(this.info, (float[][]) this.actual, expected);
      return (FloatArray2DAssert) this.myself;
   }

   /**
    * The same reference passes at once, which also covers both being null. After that, actual must
    * be non-null, row counts must match, and each row is compared by length and then element by
    * element. Elements are compared with !=, so NaN never equals NaN, while 0.0f equals -0.0f.
    * Example: actual {{1,2},{3}} against expected {{1,2},{4}} passes row 0 and fails at i=1, j=0
    * with 3 against 4.
    */
   public FloatArray2DAssert isEqualTo(float[][] expected) {
      if (this.actual == expected) {
         return (FloatArray2DAssert) this.myself;
      }
      this.checkActualNotNull();
      Object actualRows = this.actual;
      if (expected.length != ((float[][]) actualRows).length) {
         throw this.failures.newError(this.info, ShouldHaveSameDimensions.create(actualRows, expected, ((float[][]) actualRows).length, expected.length));
      }
      for (int i = 0; i < ((float[][]) this.actual).length; ++i) {
         float[] actualArray = ((float[][]) this.actual)[i];
         float[] expectedArray = expected[i];
         // Rows that are the same array are skipped without reading their elements.
         if (actualArray != expectedArray) {
            if (actualArray == null) {
               throw this.failures.newError(this.info, ShouldNotBeNullMessage.create("actual[" + i + "]"));
            }

            // Example: actual {{1,2}} against expected {{1}} fails on row 0 with lengths 2 and 1,
            // before any element is read.
            if (expectedArray.length != actualArray.length) {
               throw this.failures.newComparisonFailure(this.info, Array2dMismatchError.newDeepEqualityError(this.actual, expected, actualArray, actualArray.length, expectedArray, expectedArray.length, i), this.info.representation().toStringOf(this.actual), this.info.representation().toStringOf(expected));
            }

            for (int j = 0; j < actualArray.length; ++j) {
               float actualElement = actualArray[j];
               if (actualElement != expectedArray[j]) {
                  throw this.failures.newComparisonFailure(this.info, ArrayDeepEqualsFailure.create(actualElement, expectedArray[j], i, j), this.info.representation().toStringOf(this.actual), this.info.representation().toStringOf(expected));
               }
            }
         }
      }

      return (FloatArray2DAssert) this.myself;
   }

   @Override
   public FloatArray2DAssert isNotEqualTo(Object other) {
      return (FloatArray2DAssert) super.isNotEqualTo(other);
   }

   @Override
   public FloatArray2DAssert isNotNull() {
      this.assertions.assertIsNotNull(this.info, (float[][]) this.actual);
      return (FloatArray2DAssert) this.myself;
   }

   @Override
   public void isNull() {
      this.assertions.assertIsNull(this.info, (float[][]) this.actual);
   }

   @Override
   public void isEmpty() {
      // Like isNull, returns void and ends the chain.
      this.assertions.assertIsEmpty(this.info, (float[][]) this.actual);
   }
}
