/*
 * Collects upstream and runs transform for each value in a child job started undispatched, first
 * cancelling and awaiting the previous child so at most one transform runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

internal fun <T, R> TransformLatestFlow<T, R>.collectLatest(
    collector: FlowCollector<R>,
): suspend CoroutineScope.() -> Unit = {
    var previousJob: Job? = null
    upstream.collect { value ->
        previousJob?.run {
            cancel(ChildCancelledException())
            // Joining after cancel lets the old transform finish unwinding before the new one can
            // emit to collector.
            join()
        }
        previousJob = launch(start = CoroutineStart.UNDISPATCHED) {
            transform(collector, value)
        }
    }
}
