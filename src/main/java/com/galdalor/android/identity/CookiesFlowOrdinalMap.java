/*
 * Holds a lookup table from CookiesManagementFlow ordinals to case numbers 1, 2 and 3. The table
 * is built once when the class initializes and is used by switch statements over that enum.
 */
package com.galdalor.android.identity;

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;

public abstract class CookiesFlowOrdinalMap {
   public static final int[] $SwitchMap$com$backbase$android$cookies_management$ui$CookiesManagementFlow;

   static {
      // Slots that are not set below stay 0. Each NoSuchFieldError is swallowed so that
      // initialization still finishes if a constant is absent at runtime.
      int[] ordinals = new int[CookiesManagementFlow.values().length];
      try {
         ordinals[CookiesManagementFlow.GET_USER_CONSENT_REGISTRATION_FLOW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CookiesManagementFlow.GET_USER_CONSENT_LOGIN_FLOW.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[CookiesManagementFlow.COOKIES_SETTINGS_FLOW.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$backbase$android$cookies_management$ui$CookiesManagementFlow = ordinals;
   }
}
