/*
 * Fetches the external account aggregation through the owner's use case and posts the outcome to
 * the owner's link state LiveData.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes

private class PaymentPartiesRefresher(private val owner: ExternalAccountLinkViewModel) {
    suspend fun refresh() {
        when (val fetchResult = owner.aggregationUseCase.fetch()) {
            is FetchSuccess<*> -> {
                // The success payload is treated as an aggregation flow, and its id is stored as
                // the last response before the success state is posted.
                val response = fetchResult.data as ExternalAccountAggregationFlow
                owner.setLastResponse(response.id)
                owner.mutableLinkState.postValue(ExternalAccountAggregationState.Success(response))
            }
            is FetchError -> {
                // Only the no-internet error code maps to Failure; any other error code resets the
                // state to Idle, as a Failure result does.
                if (fetchResult.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                    owner.mutableLinkState.postValue(ExternalAccountAggregationState.Failure)
                } else {
                    owner.mutableLinkState.postValue(ExternalAccountAggregationState.Idle)
                }
            }
            is FetchResult.Failure -> {
                owner.mutableLinkState.postValue(ExternalAccountAggregationState.Idle)
            }
        }
    }
}
