/*
 * Walks a fixed Object array from the first slot to the last as a read-only Iterator, using one
 * cursor that next advances and hasNext compares with the array length.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator implements Iterator, PlaceholderMarker2 {
   private int index;
   @NotNull
   private final Object[] array;

   @NotNull
   public final Object[] getArray() {
      return array;
   }

   @Override
   public boolean hasNext() {
      return index < array.length;
   }

   @Override
   public Object next() {
      try {
         return array[index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoes the increment made before the failed read, so the cursor stays at array.length
         // and hasNext keeps returning false after the exception.
         --index;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public ArrayIterator(@NotNull Object[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }
}
