/*
 * Lookup table from a CookiesConsentStatus ordinal to a small case number, sized to the enum's
 * value count so every ordinal is a valid index.
 */
package com.galdalor.android.identity;

import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus;

public abstract class ConsentStatusWhenMappings {
   /**
    * Maps each consent status ordinal to its case number: ACCEPTED 1, DECLINED 2.
    */
   public static final int[] $SwitchMap$com$backbase$android$cookies_management$domain$model$CookiesConsentStatus;

   static {
      // Statuses other than ACCEPTED and DECLINED keep the array's default 0, which matches no
      // case.
      int[] ordinals = new int[CookiesConsentStatus.values().length];
      ordinals[CookiesConsentStatus.ACCEPTED.ordinal()] = 1;
      ordinals[CookiesConsentStatus.DECLINED.ordinal()] = 2;
      $SwitchMap$com$backbase$android$cookies_management$domain$model$CookiesConsentStatus = ordinals;
   }
}
