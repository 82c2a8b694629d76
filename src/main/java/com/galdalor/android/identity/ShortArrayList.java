/*
 * List view over a short array, backed by the array given to the constructor without copying it.
 * The Object-based search methods accept only Short values and then delegate to the primitive
 * searches in CollectionsUtil.
 */
package com.galdalor.android.identity;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayList extends AbstractIntList implements RandomAccess {
   private final short[] values;

   public ShortArrayList(short[] values) {
      super();
      this.values = values;
   }

   @Override
   public final boolean contains(final Object element) {
      // A non-Short element, null included, gives false; e.g. Integer 5 is not found even when the
      // array holds 5.
      if (!(element instanceof Short)) {
         return false;
      }
      return containsValue(((Number) element).shortValue());
   }

   public boolean containsValue(final short value) {
      return CollectionsUtil.contains(this.values, value);
   }

   @Override
   @NotNull
   public Short get(final int index) {
      // An out-of-range index throws ArrayIndexOutOfBoundsException; the short is boxed to Short.
      return this.values[index];
   }

   @Override
   public int getSize() {
      return this.values.length;
   }

   @Override
   public final int indexOf(final Object element) {
      // As in contains, an element of another type gives -1 without searching.
      if (!(element instanceof Short)) {
         return -1;
      }
      return indexOfValue(((Number) element).shortValue());
   }

   public int indexOfValue(final short value) {
      return CollectionsUtil.indexOf(this.values, value);
   }

   @Override
   public boolean isEmpty() {
      boolean empty;
      if (this.values.length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final int lastIndexOf(final Object element) {
      if (!(element instanceof Short)) {
         return -1;
      }
      return lastIndexOfValue(((Number) element).shortValue());
   }

   public int lastIndexOfValue(final short value) {
      return CollectionsUtil.lastIndexOf(this.values, value);
   }
}
