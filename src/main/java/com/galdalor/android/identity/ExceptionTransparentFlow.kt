package com.galdalor.android.identity

import kotlin.coroutines.coroutineContext

internal class ExceptionTransparentFlow(
    private val upstream: FlowCollector<Any?>,
    private val action: suspend (SafeCollector<Any?>) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(value)
    }

    /**
     * Runs [action] on a safe collector around [upstream], then does the same for [upstream]
     * when it is an [ExceptionTransparentFlow] as well.
     */
    suspend fun collect() {
        val collector = SafeCollector(upstream, coroutineContext)
        try {
            action(collector)
        } catch (throwable: Throwable) {
            // Release before rethrowing so a failing action never leaves the collector
            // intercepted.
            collector.releaseIntercepted()
            throw throwable
        }
        // Released on success too; a chained upstream is collected only after that.
        collector.releaseIntercepted()
        (upstream as? ExceptionTransparentFlow)?.collect()
    }
}
