/*
 * Suspend lambda that creates a new ErrorResponse(-15) on each call.
 */
package com.galdalor.android.identity

internal val failureResult: suspend () -> ErrorResponse = { ErrorResponse(-15) }
