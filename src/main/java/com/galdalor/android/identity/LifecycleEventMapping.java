/*
 * Precomputes a lookup table for switching on Lifecycle.Event. ON_DESTROY maps to 1 and every
 * other event stays 0, so a switch keyed on this table works whatever the enum's ordinals are.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] mapping = new int[Lifecycle.Event.values().length];
      // If ON_DESTROY is absent at run time, NoSuchFieldError is swallowed and every entry remains
      // 0.
      try {
         mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
   }
}
