package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/**
 * A failed passcode authenticator step, carrying the server's [response].
 */
data class PasscodeFailure(val response: Response) {
    /** The identity error code of the response (as the sign-in reads it). */
    val code: Int get() = IdentityAuthUtilsKt.getErrorCode(response)
    val remainingAttempts: Int? get() = IdentityAuthUtilsKt.getAttemptsRemaining(response)
    val message: String? get() = response.errorMessage
}
