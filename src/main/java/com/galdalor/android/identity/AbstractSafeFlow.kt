/*
 * Wraps each collector in a SafeCollector bound to the collecting coroutine's context, passes it
 * to collectInternal, and releases it afterwards, even on failure.
 */
package com.galdalor.android.identity

import kotlin.coroutines.coroutineContext

internal abstract class AbstractSafeFlow : Flow, ValueFlow {

    final override suspend fun collect(collector: FlowEmitter) {
        val safe = SafeCollector(collector, coroutineContext)
        try {
            collectInternal(safe)
        } finally {
            safe.releaseIntercepted()
        }
    }

    abstract suspend fun collectInternal(collector: FlowEmitter)
}
