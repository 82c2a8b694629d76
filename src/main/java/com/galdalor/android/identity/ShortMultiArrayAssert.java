/*
 * Assertions on short[][] values. Most checks hand the info and the actual array to
 * ShortArray2dChecks and return myself, so calls chain. isEqualTo2D compares the arrays itself,
 * row by row and element by element, and raises failures through failureFactory. The int[]
 * overloads narrow each value to short before delegating, so they share the short[] checks.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class ShortMultiArrayAssert extends AbstractArrayAssert {
   /**
    * Used only by isEqualTo2D to build its failures.
    */
   private final AssertionErrorFactory failureFactory = AssertionErrorFactory.instance();
   /**
    * Non-final and protected, so tests can substitute the checks object.
    */
   @VisibleForTesting
   protected ShortArray2dChecks arrays;

   public ShortMultiArrayAssert(short[][] actual) {
      super(actual, ShortMultiArrayAssert.class);
      this.arrays = ShortArray2dChecks.instance();
   }

   @Override
   public AbstractArrayAssert wrapArray(Object actual) {
      // Routes through isEqualTo2D, so this performs a deep comparison. An argument that is not a
      // short[][] throws ClassCastException.
      return this.isEqualTo2D((short[][])actual);
   }

   private static short[] toShortArray(int[] values) {
      short[] shortArray = new short[values.length];

      for(int i = 0; i < values.length; ++i) {
         // The cast keeps the low 16 bits, so 70000 becomes 4464 and 40000 becomes -25536.
         shortArray[i] = (short)values[i];
      }

      return shortArray;
   }

   public ShortMultiArrayAssert isEqualToIntArray(int[] values, SignatureParams params) {
      // Delegates to assertContains with the narrowed values and params.
      this.arrays.assertContains(this.info, (short[][])this.actual, toShortArray(values), params);
      return (ShortMultiArrayAssert)this.myself;
   }

   public ShortMultiArrayAssert isEqualToShortArray(short[] values, SignatureParams params) {
      this.arrays.assertContains(this.info, (short[][])this.actual, values, params);
      return (ShortMultiArrayAssert)this.myself;
   }

   public ShortMultiArrayAssert isNotEqualToIntArray(int[] values, SignatureParams params) {
      // Delegates to assertDoesNotContain with the narrowed values and params.
      this.arrays.assertDoesNotContain(this.info, (short[][])this.actual, toShortArray(values), params);
      return (ShortMultiArrayAssert)this.myself;
   }

   public ShortMultiArrayAssert isNotEqualToShortArray(short[] values, SignatureParams params) {
      this.arrays.assertDoesNotContain(this.info, (short[][])this.actual, values, params);
      return (ShortMultiArrayAssert)this.myself;
   }

   @Override
   public ShortMultiArrayAssert hasSizeAt(int index, int expectedSize) {
      // Delegates to assertHasDimensions for the row at index.
      this.arrays.assertHasDimensions(this.info, (short[][])this.actual, index, expectedSize);
      return (ShortMultiArrayAssert)this.myself;
   }

   @Override
   public ShortMultiArrayAssert hasSize(int expectedSize) {
      // Counts rows only; the lengths of inner arrays are not checked here.
      this.arrays.assertNumberOfRows(this.info, (short[][])this.actual, expectedSize);
      return (ShortMultiArrayAssert)this.myself;
   }

   @Override
   public ShortMultiArrayAssert containsValue(Object expectedValues) {
      // Checks that actual has the same dimensions as the given object.
      this.arrays.assertHasSameDimensionsAs(this.info, (short[][])this.actual, expectedValues);
      return (ShortMultiArrayAssert)this.myself;
   }

   public ShortMultiArrayAssert isEqualTo2D(short[][] expected) {
      // The same reference, including both being null, passes without further checks.
      if (this.actual == expected) {
         return (ShortMultiArrayAssert)this.myself;
      } else {
         // Once the references differ, actual must be non-null and expected must be non-null for
         // the length read below.
         this.isNotNull();
         // Row counts are compared before any contents. For example, 3 rows against 2 fails with a
         // size error giving 3 and 2.
         if (expected.length != ((short[][])this.actual).length) {
            throw this.failureFactory.failure(this.info, ShouldHaveSameSizeError.create(this.actual, expected, ((short[][])this.actual).length, expected.length));
         } else {
            for(int j = 0; j < ((short[][])this.actual).length; ++j) {
               short[] array = ((short[][])this.actual)[j];
               short[] otherArray = expected[j];
               // Rows that are the same reference, or both null, skip the element comparison.
               if (array != otherArray) {
                  String arrayIndex;
                  if (array == null) {
                     arrayIndex = "actual[" + j + "]";
                     throw this.failureFactory.failure(this.info, ShouldNotBeNullMessage.create(arrayIndex));
                  }

                  // Rows of different lengths fail as a comparison failure that carries both whole
                  // arrays, so the failure can show them side by side.
                  if (otherArray.length != array.length) {
                     throw this.failureFactory.comparisonFailure(this.info, Array2dMismatchError.create(this.actual, expected, array, array.length, otherArray, otherArray.length, j), this.info.representation().toStringOf(this.actual), this.info.representation().toStringOf(expected));
                  }

                  for(int i = 0; i < array.length; ++i) {
                     // The first differing element fails. For example, actual[1][2] = 5 against
                     // expected 6 reports 5 and 6 at row 1, column 2.
                     if (array[i] != otherArray[i]) {
                        throw this.failureFactory.comparisonFailure(this.info, ArrayDeepEqualsFailure.create(array[i], otherArray[i], j, i), this.info.representation().toStringOf(this.actual), this.info.representation().toStringOf(expected));
                     }
                  }
               }
            }

            return (ShortMultiArrayAssert)this.myself;
         }
      }
   }

   @Override
   public ShortMultiArrayAssert withValue(Object value) {
      // Narrows the inherited result to this type so chaining keeps the short[][] methods.
      return (ShortMultiArrayAssert)super.withValue(value);
   }

   @Override
   public ShortMultiArrayAssert isNullArray() {
      // Delegates to assertNullOrEmpty, so either a null array or one with zero rows passes.
      this.arrays.assertNullOrEmpty(this.info, (short[][])this.actual);
      return (ShortMultiArrayAssert)this.myself;
   }

   @Override
   public void isEmpty() {
      // Returns nothing, so a chain ends here.
      this.arrays.assertEmpty(this.info, (short[][])this.actual);
   }

   @Override
   public void checkNotNull() {
      // Despite its name, this asserts that the array is not empty.
      this.arrays.assertNotEmpty(this.info, (short[][])this.actual);
   }
}
