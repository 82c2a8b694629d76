/*
 * Presents an int array as a random-access list of Integer. get boxes each value, and searches run
 * over the raw array through CollectionsUtil. The array is stored as given, so later writes to it
 * show through the list.
 */
package com.galdalor.android.identity;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class IntArrayList extends AbstractIntList implements RandomAccess {
   final int[] values;

   public IntArrayList(int[] values) {
      this.values = values;
   }

   public int lastIndexOfInt(int element) {
      return CollectionsUtil.lastIndexOf(this.values, element);
   }

   public boolean containsInt(int element) {
      return CollectionsUtil.contains(this.values, element);
   }

   @Override
   public final boolean contains(Object element) {
      // Only Integer arguments can match. A Long or Short with the same value returns false, and
      // so does null.
      if (!(element instanceof Integer)) {
         return false;
      }
      return containsInt(((Number) element).intValue());
   }

   @Override
   public int getSize() {
      return this.values.length;
   }

   @Override
   @NotNull
   public Integer get(int index) {
      // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException from the array
      // access.
      return Integer.valueOf(this.values[index]);
   }

   @Override
   public final int indexOf(Object element) {
      // Returns -1 for null or any non-Integer argument, matching contains.
      if (!(element instanceof Integer)) {
         return -1;
      }
      return indexOfInt(((Number) element).intValue());
   }

   @Override
   public boolean isEmpty() {
      return this.values.length == 0;
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Integer)) {
         return -1;
      }
      return lastIndexOfInt(((Number) element).intValue());
   }

   public int indexOfInt(int element) {
      return CollectionsUtil.indexOf(this.values, element);
   }
}
