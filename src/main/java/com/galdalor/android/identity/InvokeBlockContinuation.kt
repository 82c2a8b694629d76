package com.galdalor.android.identity

/**
 * Suspending wrapper that runs [block] when invoked.
 */
class InvokeBlockContinuation(private val block: () -> Unit) : suspend () -> Unit {

    /**
     * Runs the block directly in the caller's coroutine, so invoking this never suspends.
     */
    override suspend fun invoke() {
        block.invoke()
    }
}
