/*
 * Holds a suspend block and runs it in the caller's coroutine when run() is called.
 */
package com.galdalor.android.identity

private class SuspendBlockRunner(
    private val block: suspend () -> Unit,
) {
    suspend fun run() {
        block.invoke()
    }
}
