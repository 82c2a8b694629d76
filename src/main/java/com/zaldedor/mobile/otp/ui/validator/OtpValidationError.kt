/*
 * Reasons an entered OTP fails local validation before any verification call.
 */
package com.zaldedor.mobile.otp.ui.validator

sealed class OtpValidationError {
    object EmptyOtp: OtpValidationError()
    object TooShortOtp: OtpValidationError()
}
