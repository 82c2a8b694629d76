/*
 * A raw suspend-lambda body: invoking it with a scope and a continuation runs
 * LoadAccountsCoroutine's work inside that scope.
 */
package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's filter job (launched by applyFilter): runs [LoadAccountsCoroutine] for the option.
 */
internal class ApplyFilterCoroutine(
    private val viewModel: TransactionsSearchViewModel,
    private val filterOption: FilterOption,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The job runs with the receiving scope, so LoadAccountsCoroutine becomes part of the
        // caller's coroutine.
        val job: suspend CoroutineScope.() -> Unit = { with(LoadAccountsCoroutine(viewModel, filterOption)) { invoke() } }
        // Starts without dispatching and returns COROUTINE_SUSPENDED if the work suspends;
        // otherwise it returns the result.
        return job.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
