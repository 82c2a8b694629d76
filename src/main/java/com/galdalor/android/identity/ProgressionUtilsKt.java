/*
 * Computes the last value actually reached when stepping from start toward end by a fixed step, in
 * int and long versions. The end is pulled back by the distance modulo step, found from
 * non-negative residues so the subtraction stays in range. Example: start 1, end 9, step 3 gives
 * residues 0 and 1, difference 2, last element 7.
 */
package com.galdalor.android.identity;

import kotlin.PublishedApi;

public abstract class ProgressionUtilsKt {
   @PublishedApi
   public static final int progressionLastElement(int start, int end, int step) {
      if (step > 0) {
         // When start is not below end the progression is empty or has one element, and end is
         // returned as given.
         if (start < end) {
            end -= differenceModulo(end, start, step);
         }
      } else {
         // Reached only for a step of 0 or below, and zero is rejected. A negative step runs
         // downward: start 10, end 1, step -4 gives residues 2 and 1, difference 1, last element
         // 2.
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start > end) {
            end += differenceModulo(start, end, -step);
         }
      }

      return end;
   }

   @PublishedApi
   public static final long progressionLastElementLong(long start, long end, long step) {
      if (step > 0L) {
         if (start < end) {
            end -= differenceModuloLong(end, start, step);
         }
      } else {
         if (step >= 0L) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start > end) {
            end += differenceModuloLong(start, end, -step);
         }
      }

      return end;
   }

   private static final int differenceModulo(int a, int b, int mod) {
      return modulo(modulo(a, mod) - modulo(b, mod), mod);
   }

   private static final long differenceModuloLong(long a, long b, long mod) {
      return moduloLong(moduloLong(a, mod) - moduloLong(b, mod), mod);
   }

   private static final int modulo(int a, int mod) {
      a %= mod;
      if (a < 0) {
         a += mod;
      }

      return a;
   }

   private static final long moduloLong(long a, long mod) {
      a %= mod;
      if (a < 0L) {
         a += mod;
      }

      return a;
   }
}
