/*
 * Enqueues the callback-style call, suspends until ResponseListCallback resumes with its result,
 * and maps that result using the filters' page size.
 */
package com.galdalor.android.identity

import kotlin.coroutines.suspendCoroutine

internal suspend fun <T : Transaction, F : TransactionFilters> TransactionsRepository<T, F>.resolveItemSuspend(
    filters: F,
    call: ApiCall<*, List<T>>
): SourceSink<TransactionSelection<T>> {
    val pageSize = filters.pageSize
    val results = suspendCoroutine<ApiResult<List<T>>> { continuation ->
        call.enqueue(ResponseListCallback(continuation))
    }
    return mapResultOf(pageSize, results)
}
