/*
 * Walks a double array from index 0, handing out each element once through nextDouble. hasNext
 * reports whether any element remains.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class DoubleArrayIterator extends DoubleIterator {
   @NotNull
   private final double[] array;
   private int index;

   public DoubleArrayIterator(@NotNull double[] array) {
      super();
      Intrinsics.p(array, "array");
      this.array = array;
   }

   @Override
   public double nextDouble() {
      int current = this.index;

      try {
         double[] values = this.array;
         // The index moves forward before the read, so a successful call leaves it pointing at the
         // next element.
         this.index = current + 1;
         double value = values[current];
         return value;
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoing the increment keeps the index at the array length. For example, with length 2
         // and index 2, the call sets index 3, the read fails, and index goes back to 2, so
         // hasNext stays false and repeated calls keep throwing.
         this.index--;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public boolean hasNext() {
      boolean result;
      // True while index is below the length; an empty array is exhausted from the start.
      if (this.index < this.array.length) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
