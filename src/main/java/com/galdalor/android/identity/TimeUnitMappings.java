/*
 * Lookup table from a TimeUnit ordinal to a case number from 1 to 7, built once when the class
 * loads, for use by switch statements over TimeUnit.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnitMappings {
   public static final int[] $SwitchMap$java$util$concurrent$TimeUnit;

   static {
      // Sized to the number of TimeUnit constants, so any slot not set below keeps the value 0.
      int[] ordinals = new int[TimeUnit.values().length];
      try {
         // Each entry has its own guard, so a missing constant leaves only its own slot at 0 and
         // the remaining entries still fill.
         ordinals[TimeUnit.NANOSECONDS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TimeUnit.MICROSECONDS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TimeUnit.MILLISECONDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TimeUnit.SECONDS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TimeUnit.MINUTES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TimeUnit.HOURS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[TimeUnit.DAYS.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$java$util$concurrent$TimeUnit = ordinals;
   }
}
