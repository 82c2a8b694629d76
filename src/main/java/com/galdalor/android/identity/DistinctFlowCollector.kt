/*
 * Sends each source event to the channel only when its selected key has not been seen before.
 */
package com.galdalor.android.identity

internal class DistinctFlowCollector(
    private val source: EventFlow,
    private val keySelector: suspend (Any?) -> Any?,
) {

    suspend fun collect(collector: SendingChannel<Any?>) {
        // Seen keys last for one collect call only; a null key counts like any other key.
        val keysSet = hashSetOf<Any?>()
        for (event in source) {
            keySelector(event).let { key ->
                if (!keysSet.contains(key)) {
                    collector.send(event)
                    keysSet.add(key)
                }
            }
        }
    }
}
