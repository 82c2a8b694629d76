/*
 * Seven constants naming the reason for an authentication request, with NONE as the value for no
 * reason.
 */
package com.galdalor.android.identity.journey.authentication

public enum class AuthenticationReasonType {
  REGISTRATION,

  AUTHENTICATION,

  INBAND_TRANSACTION_SIGNING,

  OUT_OF_BAND_TRANSACTION_SIGNING,

  OUT_OF_BAND_AUTHENTICATION,

  STEP_UP_AUTHENTICATION,

  NONE,
}
