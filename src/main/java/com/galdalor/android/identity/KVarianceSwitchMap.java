/*
 * Table from each KVariance ordinal to a switch case number: INVARIANT 1, IN 2, OUT 3.
 */
package com.galdalor.android.identity;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
  public static final int[] $SwitchMap$kotlin$reflect$KVariance;

  static {
    int[] arrayOfInt = new int[KVariance.values().length];
    // Each assignment has its own try, so a constant absent from the runtime enum leaves its slot
    // at 0 instead of failing class loading.
    try {
      arrayOfInt[KVariance.INVARIANT.ordinal()] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    try {
      arrayOfInt[KVariance.IN.ordinal()] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    try {
      arrayOfInt[KVariance.OUT.ordinal()] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError) {}
    $SwitchMap$kotlin$reflect$KVariance = arrayOfInt;
  }
}
