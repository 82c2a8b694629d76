package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects all flows concurrently and passes downstream a snapshot of the latest value of each.
 * Nothing is passed until every flow has produced at least one value.
 */
internal suspend fun parallelResults(
    inputFlows: Array<Flow<Any>>,
    zeroResultsProvider: () -> Array<Any?>?,
    parse: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    downstream: FlowCollector<Any?>
): Unit = coroutineScope {
    val size = inputFlows.size
    when (size) {
        0 -> return@coroutineScope // special case of empty array
    }
    // latest value of every flow, not yet received ones hold the sentinel
    val results = arrayOfNulls<Any>(size).apply {
        fill(or_Uninitialized_Sentinel)
    }
    // shared state
    val channel = Channel<IndexedValue<Any?>>(size)
    // The last producer to finish closes the channel, which ends the receive loop.
    val count = AtomicInteger(size) // how many producers are going to produce
    for (index in 0.until(size)) { // launch every producer
        launch {
            val collector = FlowCollector<Any?> { value ->
                channel.send(IndexedValue(index, value))
            }
            inputFlows[index].collect(collector)
            // I am done -- the last one closes the channel
            if (count.decrementAndGet() == 0) channel.close()
        }
    }
    // open channel and collect results
    val version = ByteArray(size) // all initialized by zero version
    var remainingZeros = size // how many elements in the array are still zeros
    var curVersion: Byte = 1 // the current version of the snapshot we are collecting, start with 1
    while (true) {
        // Got the reply, or stop once the channel is closed
        val update = channel.receiveCatching().getOrNull() ?: break
        var replyIndex = update.index
        var replyValue: Any? = update.value
        // Drains buffered updates into one snapshot and stops at the first index seen twice in the
        // batch. For example, buffered A1, B1, A2 give one snapshot [A2, B1].
        while (true) {
            // update current snapshot
            val oldValue = results[replyIndex]
            results[replyIndex] = replyValue
            if (oldValue === or_Uninitialized_Sentinel) {
                remainingZeros-- // received the first value for this query
            }
            if (version[replyIndex] == curVersion) {
                // whoa: new value for the already processed index received !!!
                // let's restart collection of the snapshot
                break
            }
            version[replyIndex] = curVersion
            // try read the next value
            val curReply = channel.tryReceive().getOrNull() ?: break // just restart if nothing else there
            replyIndex = curReply.index
            replyValue = curReply.value
        }
        // emit only once every flow has produced a value
        if (remainingZeros == 0) {
            // When the provider returns an array, results are copied into it, so it must hold at
            // least size elements. Otherwise the shared results array, which later updates
            // overwrite, is passed downstream.
            val zeroResults = zeroResultsProvider()
            val nonNullResults = when {
                zeroResults == null -> results
                else -> {
                    results.copyInto(zeroResults)
                    zeroResults
                }
            }
            downstream.parse(nonNullResults)
        }
        // A new version makes every index count as unseen for the next batch.
        curVersion++
    }
}
