package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType;

/**
 * Lookup table indexed by ordinal. A slot left at 0 matches no case.
 */
public abstract class AuthenticationReasonSwitchMap {
   public static final int[] $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType;

   // Maps each reason's ordinal to its switch case.
   static {
      int[] cases = new int[AuthenticationReasonType.values().length];
      // Swallowing NoSuchFieldError lets the table still build if the enum has lost this constant
      // at runtime.
      try {
         cases[AuthenticationReasonType.STEP_UP_AUTHENTICATION.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType = cases;
   }
}
