/*
 * Always returns a new ErrorResponse2 built from -13; nothing inside suspends.
 */
package com.galdalor.android.identity

suspend fun FailureResultCoroutine(): ErrorResponse2 {
    return ErrorResponse2(-13)
}
