/*
 * Runs the given suspending action directly, in the caller's coroutine.
 */
package com.galdalor.android.identity

internal suspend fun wrappedInvoke(
    actionExecutor: suspend () -> Unit,
) {
    actionExecutor()
}
