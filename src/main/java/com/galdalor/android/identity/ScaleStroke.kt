/*
 * invoke wraps loadAccount for the captured query and view model in a suspend block and starts it
 * directly on the caller's thread, returning COROUTINE_SUSPENDED if it suspends and its result
 * otherwise.
 */
package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's search job (launched by onSearchQueryChanged): runs loadAccount for the [query].
 */
internal class ScaleStroke(
    private val query: String,
    private val viewModel: TransactionsSearchViewModel,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend CoroutineScope.() -> Unit = { loadAccount(viewModel, query) }
        return job.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
