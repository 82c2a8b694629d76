package com.galdalor.android.identity

/**
 * Runs the fetcher once for the whole module: the shared [StateHolder] moves from
 * [InitialState] to [FetchStarted] on the first call, and later calls return at once.
 */
internal class AsyncSuspendHandler(
    private val fetcher: AsyncResultFetcher,
    private val stateHolder: StateHolder,
) : SessionSuspendHandler {
    override suspend fun handle(): Any? {
        if (!stateHolder.state.compareAndSet(InitialState, FetchStarted)) return Unit
        return fetcher.awaitResult()
    }
}
