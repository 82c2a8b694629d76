package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's refresh job (launched by refresh): runs loadSearchResults for the latest query.
 */
internal class LinkDetails3(
    private val viewModel: TransactionsSearchViewModel,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend CoroutineScope.() -> Unit = { loadSearchResults(viewModel) }
        return job.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
