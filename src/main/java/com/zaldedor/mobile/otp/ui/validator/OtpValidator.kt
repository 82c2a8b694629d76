package com.zaldedor.mobile.otp.ui.validator

/**
 * Local check of an entered one-time code before it is sent for verification: an empty code and
 * a code shorter than [OTP_LENGTH] digits are rejected.
 */
class OtpValidator(private val otp: String) {

    fun validate(): OtpValidationResult = OtpValidationResult(
        when {
            otp.isEmpty() -> OtpValidationError.EmptyOtp
            otp.length < OTP_LENGTH -> OtpValidationError.TooShortOtp
            else -> null
        }
    )

    companion object {
        const val OTP_LENGTH = 6
    }
}
