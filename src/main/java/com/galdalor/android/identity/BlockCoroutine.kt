/*
 * Runs a single call of block inside a small two-step state machine that advances each time
 * invokeSuspend resumes it.
 */
package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class BlockCoroutine<T>(
    completion: Continuation<T>, context: CoroutineContext,
    private val block: (Continuation<T>) -> Any?
): InterceptingContinuation<T>(completion as Continuation<Any?>, context) {

    private var label = 0

    /**
     * The first resume rethrows any failure, then runs block with this continuation and returns
     * its result. The second resume only unwraps the result, and any later resume throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
