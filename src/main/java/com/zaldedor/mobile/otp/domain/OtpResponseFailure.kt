/*
 * Wraps an OTP response failure's error code. Each flag is true only when the code matches its
 * string exactly, case included.
 */
package com.zaldedor.mobile.otp.domain

import androidx.annotation.Keep

@Keep
data class OtpResponseFailure(val errorCode: String) {

    val userTemporaryDisabled: Boolean
        get() = errorCode == "userTemporaryDisabled"

    val userDisabled: Boolean
        get() = errorCode == "userDisabled"

    val userBlocked: Boolean
        get() = errorCode == "userBlocked"

    val invalidOtp: Boolean
        get() = errorCode == "invalidOTP"
}
