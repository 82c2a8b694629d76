package com.galdalor.android.identity

/**
 * A flow collector that forwards every emitted value into the given channel.
 */
class SendingCollector(
    private val channel: SendingChannel<Any?>
) : FlowEmitter<Any?> {

    // A null value is sent as a sentinel.
    override suspend fun emit(value: Any?) {


        channel.send(value ?: SentinelValues.nullSentinel)
    }
}
