/*
 * Runs a plain callback from suspend code on the caller's context.
 */
package com.galdalor.android.identity

internal class SuspendActionRunner(
    private val action: () -> Unit
) {

    suspend fun run() {
        action()
    }
}
