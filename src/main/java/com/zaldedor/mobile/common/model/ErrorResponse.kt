/*
 * Wraps an error code string and checks it with exact, case-sensitive string comparisons.
 */
package com.zaldedor.mobile.common.model

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    val errorCode: String
) {
    /**
     * True for both invalidPassword and invalidUsername; any other code gives false.
     */
    val invalidEntry: Boolean
        get() {
            return errorCode == "invalidPassword" || errorCode == "invalidUsername"
        }

    val userBlocked: Boolean get() = errorCode == "userBlocked"

    val userDisabled: Boolean get() = errorCode == "userDisabled"
}
