/*
 * Suspends while the given handler runs on the throwable; anything it throws propagates.
 */
package com.galdalor.android.identity

suspend fun invokeErrorHandler(handler: suspend (Throwable) -> Unit, throwable: Throwable) {
    handler(throwable)
}
