/*
 * Provides cancellable suspension helpers. A Duration is turned into whole milliseconds, and
 * delayFor then resumes the continuation through a DelayScheduler. That scheduler is taken from
 * the coroutine's interceptor, or from DefaultDelays when the interceptor is not one.
 */
package com.galdalor.android.identity

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object CoroutineDelays {
    @JvmStatic
    suspend fun suspendIndefinitely(): Nothing = suspendCancellableCoroutine {}

    @JvmStatic
    suspend fun delayFor(timeMillis: Long) {
        if (timeMillis <= 0) return // don't delay
        return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
            // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
            if (timeMillis < Long.MAX_VALUE) {
                // The scheduler owns the resume, and cancellation of the coroutine still ends the
                // wait.
                cont.context.delayFromContext().scheduleResumeAfterDelay(timeMillis, cont)
            }
        }
    }

    @JvmStatic
    suspend fun delayDuration(duration: Duration) {
        val delayMillis = duration.toDelayMillis()
        delayFor(delayMillis)
    }

    @JvmStatic
    fun CoroutineContext.delayFromContext(): DelayScheduler =
        get(ContinuationInterceptor) as? DelayScheduler
            ?: DefaultDelays.get()

    @JvmStatic
    fun Duration.toDelayMillis(): Long =
        if (this > Duration.ZERO) {
            this@toDelayMillis
                .inWholeMilliseconds
                .coerceAtLeast(1L)
        } else {
            0L
        }
}
