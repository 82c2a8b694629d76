/*
 * Lookup table for switching over AuthenticationReasonType. Slot i holds the case number, 1 to 6,
 * for the constant whose ordinal is i, and unlisted constants keep 0. For example, if
 * STEP_UP_AUTHENTICATION has ordinal 2, then mapping[2] is 4.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType;

public abstract class AuthenticationReasonMapping {
  public static final int[] $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType;

  static {
    int[] mapping = new int[AuthenticationReasonType.values().length];
    // Each store sits in its own try, so a constant that is absent at run time raises
    // NoSuchFieldError, leaves only its own slot at 0, and the other slots are still filled.
    try {
      mapping[AuthenticationReasonType.REGISTRATION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AuthenticationReasonType.AUTHENTICATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AuthenticationReasonType.INBAND_TRANSACTION_SIGNING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AuthenticationReasonType.STEP_UP_AUTHENTICATION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$backbase$android$identity$journey$authentication$AuthenticationReasonType = mapping;
  }
}
