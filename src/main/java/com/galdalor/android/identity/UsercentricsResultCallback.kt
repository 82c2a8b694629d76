/*
 * Splits a Result<Unit> into two callbacks. Success passes the user response from ConsentLogger's
 * current state, and failure passes a() of the exception.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.errors.UsercentricsException

internal class UsercentricsResultCallback(private val onSuccess: (UsercentricsUserResponse?) -> Unit, private val onFailure: (UsercentricsError?) -> Unit) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        result.onSuccess {
            onSuccess(ConsentLogger.instance.getState().getUserResponse())
        }.onFailure {
            // Any failure that is not a UsercentricsException makes this cast throw.
            onFailure((it as UsercentricsException).a())
        }
    }
}
