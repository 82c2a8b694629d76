package com.galdalor.android.identity

/**
 * Produces the values of [flow] into a conflated channel and selects between that channel and a ticker
 * with a [millis] period until the last value is [FlowSymbols.DONE].
 */
internal fun <T> flowCombineSuspend(
    millis: Long,
    flow: Flow<T>,
): suspend CoroutineScope.(FlowCollector<T>) -> Unit = { downstream ->
    val values = produce(capacity = -1, block = FlowValuesProducer(flow, null))
    val lastValue = ObjectRef()
    val ticker = fixedPeriodTicker(millis)

    while (lastValue.element !== FlowSymbols.DONE) {
        // Loops until lastValue holds DONE. Each round takes whichever is ready first: a new value
        // from the producer or a tick.
        select<Unit> {
            values.onReceiveCatching(LatestValueHandler(lastValue, ticker, null))
            ticker.onReceive(TickHandler(lastValue, downstream, null))
        }
    }
}
