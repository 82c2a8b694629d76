/*
 * Growable float array. add appends one value, growth replaces the backing array with a larger
 * copy, and toArray returns a copy trimmed to the used count. The constructor adopts the caller's
 * array as already fully used data.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class FloatBuffer extends AbstractFloatBuffer {

   @NotNull
   private float[] data;

   /**
    * Number of used slots, never above data.length. Slots past it are spare capacity.
    */
   private int size;

   @Override
   public void ensureCapacity(final int minCapacity) {
      int length = this.data.length;
      // Only grows, never shrinks. Per the comment below, with length 4 and minCapacity 5 the new
      // length is 8.
      if (length < minCapacity) {
         // grow to at least double the current length
         int nextCapacity = RangeUtils.max(minCapacity, length * 2);
         float[] newArray = Arrays.copyOf(this.data, nextCapacity);
         Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
         this.data = newArray;
      }
   }

   @Override
   public int size() {
      return this.size;
   }

   public final void add(final float value) {
      // Reserves room through the base class, which can call ensureCapacity and replace data. The
      // array must therefore be read only after this call, or the write could land in a discarded
      // array.
      AbstractFloatBuffer.reserve$default(this, 0, 1, null);
      float[] buffer = this.data;
      int position = this.size();
      // Size is bumped before the store using the old position, so with size 3 the value goes into
      // slot 3 and size becomes 4.
      this.size = position + 1;
      buffer[position] = value;
   }

   @Override
   @NotNull
   public float[] toArray() {
      // Returns a fresh copy of exactly size elements, so callers cannot change the buffer through
      // it.
      float[] result = Arrays.copyOf(this.data, this.size());
      Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
      return result;
   }

   /**
    * The given array is used directly rather than copied, and every element counts as used.
    * Changes made through the caller's reference show up here until a growth swaps the array.
    */
   public FloatBuffer(@NotNull final float[] bufferWithData) {
      super();
      Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
      this.data = bufferWithData;
      this.size = bufferWithData.length;
      // Makes sure at least 10 slots exist. An empty array becomes length 10 with size 0, while a
      // 3-element array grows to 10 and keeps size 3.
      this.ensureCapacity(10);
   }
}
