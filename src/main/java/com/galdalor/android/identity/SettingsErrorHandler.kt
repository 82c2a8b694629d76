/*
 * Builds a suspending handler that wraps any Throwable as the cause of a fixed-message
 * UsercentricsException.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.errors.UsercentricsException

internal fun settingsErrorHandler(onError: (UsercentricsException) -> Unit): suspend (Throwable) -> Unit =
    { error -> onError(UsercentricsException("Something went wrong while fetching the settings.", error)) }
