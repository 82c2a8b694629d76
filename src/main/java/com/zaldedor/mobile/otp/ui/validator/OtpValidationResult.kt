/*
 * Outcome of OTP validation; a null error lets verification proceed.
 */
package com.zaldedor.mobile.otp.ui.validator

data class OtpValidationResult(
    val error: OtpValidationError?
)
