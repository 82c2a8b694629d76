/*
 * Lookup table for switching on SessionState; only VALID is mapped (to 1), and every other
 * constant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.modules.SessionState;

// Switch table mapping SessionState ordinals to case indices
public abstract class SessionStateSwitchMap {
   public static final int[] $SwitchMap$com$backbase$android$modules$SessionState;

   static {
      int[] map = new int[SessionState.values().length];
      // If VALID is missing from the runtime enum, the error is swallowed and its slot stays 0.
      try {
         map[SessionState.VALID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$backbase$android$modules$SessionState = map;
   }
}
