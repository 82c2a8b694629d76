/*
 * Six OTP stages: channel or choice selection, then OTP input, for three flows.
 */
package com.galdalor.android.identity.journey.authentication.otp

internal enum class OtpFlowType {
    FORGOT_PASSWORD_CHANNEL_SELECTION,
    FORGOT_PASSWORD_OTP_INPUT,
    REGISTRATION_CHOICE_SELECTION,
    REGISTRATION_OTP_INPUT,
    FORGOT_PASSCODE_CHOICE_SELECTION,
    FORGOT_PASSCODE_OTP_INPUT
}
