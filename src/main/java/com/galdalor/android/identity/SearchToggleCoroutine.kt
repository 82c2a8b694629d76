package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's next-page job (launched by loadMore): loads the page after the shown ones, or
 * again the page that failed last when [fromLastFailed] (the try again of a next-page message).
 */
internal class SearchToggleCoroutine(
    private val viewModel: TransactionsSearchViewModel,
    private val fromLastFailed: Boolean,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend CoroutineScope.() -> Unit = { viewModel.reloadProducts(this, fromLastFailed) }
        return job.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
