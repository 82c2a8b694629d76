/*
 * Walks one array's bytes in order with a single cursor: hasNext compares the cursor against the
 * array length, and nextByte reads at the cursor and then advances it.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterator3 extends AbstractByteIterator {
   private int index;
   @NotNull
   private final byte[] array;

   public ByteArrayIterator3(@NotNull byte[] array) {
      super();
      Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public byte nextByte() {
      try {
         byte[] bytes = this.array;
         int position = this.index++;
         return bytes[position];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undo the post-increment so that repeated calls past the end leave the cursor at the
         // array length instead of pushing it further with each failed call.
         --this.index;
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if (this.index < this.array.length) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }
}
