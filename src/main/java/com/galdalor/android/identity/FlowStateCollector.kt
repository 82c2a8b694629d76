package com.galdalor.android.identity

/**
 * Returns the handler for results received from the upstream channel. A received value is stored
 * as the latest one. On close, the failure cause is rethrown; otherwise the latest value, if any,
 * is emitted and the latest value is then marked as done.
 */
internal fun <T> receiveFlowResult(flowCollector: ValueCollector<T>): suspend (ReceiveResult<Any?>) -> Unit {
    // Kept across calls of the returned lambda. A null value means nothing has been received yet.
    var latestValue: Any? = null
    return { result ->
        result
            .onSuccess { latestValue = it }
            .onFailure { cause ->
                cause?.let { throw it }
                val value = latestValue
                // If the channel closes before any value arrives, nothing is emitted.
                if (value != null) {
                    // FlowSymbols.NULL stands in for an emitted null value
                    @Suppress("UNCHECKED_CAST")
                    flowCollector.emit((if (value === FlowSymbols.NULL) null else value) as T)
                }
                latestValue = FlowSymbols.DONE
            }
    }
}
