package com.galdalor.android.identity

import com.usercentrics.sdk.errors.UsercentricsException

/**
 * Creates a suspending error handler that forwards a caught [Throwable] to
 * the provided [callback], wrapped in a [UsercentricsException].
 *
 * The wrapped error reports a failure while fetching
 * TCF (Transparency and Consent Framework) data.
 *
 * @param callback A function to invoke when an error is caught by the handler.
 */
fun tcfErrorHandler(callback: (UsercentricsException) -> Unit): suspend (Throwable) -> Unit =
    { exception ->
        callback.invoke(
            UsercentricsException(
                "Something went wrong while fetching the TCF data.",
                exception,
            ),
        )
    }
