/*
 * Emits a running fold: the initial value first, then the accumulator after applying operation to
 * each source element in turn.
 */
package com.galdalor.android.identity

internal class FoldFlowCollector<T, R>(private val initial: R, private val sources: ObjectIterable2<T>,
private val operation: BinaryFunction<R, T, R>) {
    suspend operator fun invoke(collector: SuspendingSequenceConsumer<R>) {
        var accumulator: R = initial
        // Emitted before the loop, so empty sources still yield one value; summing 1 and 2 from 0
        // emits 0, 1, 3.
        collector.emit(accumulator)
        for (element in sources) {
            accumulator = operation.invoke(accumulator, element)
            collector.emit(accumulator)
        }
    }
}
