/*
 * Fetches one account id through a callback-style client call, suspends until the callback
 * resumes, and emits a single LookupResult to the collector. On success each response is mapped,
 * cached under cacheKey, and wrapped in AccountsLoaded between BackClick and retry.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.suspendCoroutine

class AccountsFetchJob(
    private val repository: SddAccountOverviewRepository2,
    private val accountId: String,
    private val cacheKey: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<LookupResult>
    ) {
        // The continuation goes to the callback, which must resume it exactly once or this job
        // never finishes.
        val result = suspendCoroutine {
            repository.sddClientApi.fetchAccount(accountId).enqueue(
                ListResponseCallback3(
                    it
                )
            )
        }

        val lookupResult = when (result) {
            is ApiResult.Success -> {
                val mappedItems = result.data.map { response ->
                    repository.ownAccountRemoteMapper.map(response)
                }

                AccountCacheWriter.write(cacheKey, mappedItems)

                AccountsLoaded(listOf(BackClick) + mappedItems + retry)
            }

            // A 401 or any other error maps to NotFound. Any other result maps to Found.
            is ApiResult.Error -> LookupResult.NotFound

            else -> LookupResult.Found
        }

        collector.emit(lookupResult)
    }
}
