/*
 * Lookup table indexed by Variance ordinal: INVARIANT maps to 1, IN_VARIANCE to 2 and OUT_VARIANCE
 * to 3, and any other slot stays 0.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap3 {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

   static {
      int[] map = new int[Variance.values().length];
      // Each assignment has its own try, so a constant missing at runtime leaves its slot at 0
      // instead of failing the static initializer.
      try {
         map[Variance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Variance.IN_VARIANCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[Variance.OUT_VARIANCE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = map;
   }
}
