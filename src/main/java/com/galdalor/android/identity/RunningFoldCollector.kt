package com.galdalor.android.identity

/**
 * For source [a, b] this yields initialValue, then operation(0, initialValue, a), then
 * operation(1, that result, b).
 */
class RunningFoldCollector(
    private val initialValue: Any?,
    private val source: Sequence<Any?>,
    private val operation: (Int, Any?, Any?) -> Any?
) {
    // Sequence builder body: yields the initial value, then each running accumulation.
    // Written as an extension lambda because SequenceScope only allows yield on its own receiver.
    val block: suspend SequenceScope<Any?>.() -> Unit = {
        var accumulator = initialValue
        yield(accumulator)
        var index = 0
        for (element in source) {
            // After Int.MAX_VALUE elements index wraps negative; throwing keeps operation from
            // receiving a negative index.
            if (index < 0) throw ArithmeticException("Index overflow has happened.")
            accumulator = operation(index, accumulator, element)
            yield(accumulator)
            index++
        }
    }
}
