/*
 * Power-of-two bit helpers; the private constructor throws, so there are no instances.
 */
package com.galdalor.android.identity;

public final class MathUtils {
   private MathUtils() {
      throw new IllegalStateException("No instances!");
   }

   public static boolean isPowerOfTwo(int value) {
      return (value & value - 1) == 0;
   }

   public static int nextPowerOfTwo(int x) {
      // For 5: 4 has 29 leading zeros, so the result is 1 << 3 = 8.
      return 1 << 32 - Integer.numberOfLeadingZeros(x - 1);
   }
}
