/*
 * Wraps the error code from a failed OTP request. Each flag compares the code against one exact
 * string.
 */
package com.zaldedor.mobile.otp.domain

import androidx.annotation.Keep

@Keep
data class RequestOtpResponseFailure(val errorCode: String) {

    val userDisabled: Boolean
        get() = errorCode == "userDisabled"

    val requestOtpLimitReached: Boolean
        get() = errorCode == "exceededMaxAttempts"

    val userBlocked: Boolean
        get() = errorCode == "userBlocked"
}
