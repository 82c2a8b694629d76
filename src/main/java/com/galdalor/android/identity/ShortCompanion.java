/*
 * Singleton holding the limits and size of a 16-bit signed short: its largest and smallest values
 * and its width in bits and bytes.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class ShortCompanion {
   /**
    * 2^15 - 1; the minimum is -2^15, and 16 bits at 8 bits per byte gives 2 bytes.
    */
   public static final short MAX_VALUE = 32767;
   public static final short MIN_VALUE = -32768;
   public static final int SIZE_BITS = 16;
   public static final int SIZE_BYTES = 2;
   @NotNull
   public static final ShortCompanion instance = new ShortCompanion();

   private ShortCompanion() {
   }

   // Empty holder of the @SinceKotlin annotation
   @SinceKotlin(
      version = "1.3"
   )
   public static void initSince13() {
   }

   // Empty holder of the @SinceKotlin annotation
   @SinceKotlin(
      version = "1.3"
   )
   public static void releaseSince13() {
   }
}
