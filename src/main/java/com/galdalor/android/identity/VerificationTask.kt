package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicBoolean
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
        val debuggerDetected = AtomicBoolean(false)
        while (!debuggerDetected.get()) {
            scope.launch(EnvironmentGuard.accessDispatcherHandler(guard).getBackgroundDispatcher()) {
                val found = EnvironmentGuard.accessEnvVerification(guard).getHelper().isBeingDebugged()
                if (found && debuggerDetected.compareAndSet(false, true)) EnvironmentGuard.accessDismissDialog(guard)
            }
            delay(CHECK_INTERVAL_MS)
        }
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 2000L
    }
}
