/*
 * Feeds source into request using the chosen strategy. Immediate collects at once, and Lazy first
 * suspends until request.state is above zero.
 */
package com.galdalor.android.identity

internal class CollectCoroutine(
    private val strategy: DurationSource,
    private val source: Flow<*>,
    private val request: MutableReplayFlow,
    private val payload: Any?,
) {

    suspend fun execute() {
        when (strategy) {
            DurationSource.Immediate -> {
                source.collect(request)
            }
            DurationSource.Lazy -> {
                // Wait for the first subscriber before collecting
                request.state.awaitValue { it > 0 }
                source.collect(request)
            }
            else -> {
                // Repeated equal values are dropped, and collectLatest cancels the running handler
                // whenever a new value arrives.
                strategy.start(request.state)
                    .distinctUntilChanged()
                    .collectLatest(CommandCollectCoroutine(source, request, payload))
            }
        }
    }
}
