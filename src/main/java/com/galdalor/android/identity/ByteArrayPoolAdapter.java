/*
 * Adapts byte arrays to the ArrayAdapter2 contract: it gives a fixed name, creates new zeroed
 * arrays of a requested length and reports an array's length.
 */
package com.galdalor.android.identity;

public final class ByteArrayPoolAdapter implements ArrayAdapter2 {

   private static final String TAG = "ByteArrayPool";


   @Override
   public String getName() {
      return "ByteArrayPool";
   }

   @Override
   public int indexOf(Object array) {
      // Casts the argument to byte[] and returns its length through getLength, so any other array
      // type fails with ClassCastException.
      return this.getLength((byte[])array);
   }

   public int getLength(byte[] array) {
      return array.length;
   }

   @Override
   public byte[] newArray(int length) {
      return new byte[length];
   }

   @Override
   public int size() {
      return 1;
   }
}
