package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the result for [request] from the use case of [source].
 */
internal class FetchAndInvokeSuspend(
    private val source: TransactionsRepository,
    private val request: TransactionFilters
) : suspend (CoroutineScope) -> Any? {
    /**
     * The use case is looked up from source on every invocation.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = TransactionsRepository.getUseCaseOf(source).fetch(request)
}
