/*
 * Captures eleven inputs at construction and, when invoked, fetches an AuthenticationFlowService
 * from the ActionHolder and passes all eleven to its execute, returning whatever execute returns.
 */
package com.galdalor.android.identity

class JourneyLaunchCoroutine(
    private val serviceProvider: ActionHolder,
    private val primaryInput: Any?,
    private val secondaryInput: Any?,
    private val tertiaryInput: Any?,
    private val quaternaryInput: Any?,
    private val quinaryInput: Any?,
    private val senaryInput: Any?,
    private val septenaryInput: Any?,
    private val octonaryInput: Any?,
    private val nonaryInput: Any?,
    private val denaryInput: Any?,
    private val duodenaryInput: Any?,
) {
    suspend operator fun invoke(): Any? {
        // The service is looked up again on each invocation, and the cast throws
        // ClassCastException if the holder supplies any other type.
        val service = serviceProvider.get() as AuthenticationFlowService
        // Arguments are forwarded in constructor order, so reordering either list silently swaps
        // inputs.
        return service.execute(
            primaryInput,
            secondaryInput,
            tertiaryInput,
            quaternaryInput,
            quinaryInput,
            senaryInput,
            septenaryInput,
            octonaryInput,
            nonaryInput,
            denaryInput,
            duodenaryInput,
        )
    }
}
