package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The guard's debugger watch: every 2 s a check runs on the background dispatcher, until one
 * finds a debugger; then the guard shows its security dialog. A slow check does not hold back the
 * next round.
 */
internal class VerificationTask(
    private val guard: EnvironmentGuard,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var debuggerDetected = false
        while (!debuggerDetected) {
            scope.launch(EnvironmentGuard.accessDispatcherHandler(guard).getBackgroundDispatcher()) {
                debuggerDetected = EnvironmentGuard.accessEnvVerification(guard).getHelper().isBeingDebugged()
                if (debuggerDetected) EnvironmentGuard.accessDismissDialog(guard)
            }
            delay(CHECK_INTERVAL_MS)
        }
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 2000L
    }
}
