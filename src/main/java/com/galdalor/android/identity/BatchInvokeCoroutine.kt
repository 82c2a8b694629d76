/*
 * Wraps one deferred call as a suspending no-argument function: each invocation gets a
 * BatchExecutor from the provider and passes it the thirteen stored arguments in constructor
 * order, returning the result of execute.
 */
package com.galdalor.android.identity

class BatchInvokeCoroutine(
    private val receiverProvider: ValueProvider<BatchExecutor>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val eleventh: Any?,
    private val twelfth: Any?,
    private val thirteenth: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The receiver is looked up on every invoke, not once at construction.
        val receiver = receiverProvider.get()
        return receiver.execute(
            first, second, third, fourth, fifth, sixth, seventh,
            eighth, ninth, tenth, eleventh, twelfth, thirteenth
        )
    }
}
