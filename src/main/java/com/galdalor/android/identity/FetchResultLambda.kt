/*
 * Fetches the aggregation flow through the view model's use case and posts a link state to it; a
 * successful fetch stores the flow's id as lastResponse and posts Success with the flow.
 */
package com.galdalor.android.identity

suspend fun fetchResult(viewModel: ExternalAccountLinkViewModel) {
    val callResult: FetchResult<*> = viewModel.aggregationUseCase.fetchAggregationFlow()
    if (callResult is FetchResult.Success) {
        val flow: ExternalAccountAggregationFlow =
            callResult.data as ExternalAccountAggregationFlow
        viewModel.lastResponse = flow.id
        viewModel.mutableLinkState.postValue(ExternalAccountAggregationState.Success(flow))
    } else {
        if (callResult is FetchResult.Error) {
            // On an error, a connected network posts Idle, while no connection posts Failure.
            if (viewModel.networkReader.isConnected()) {
                viewModel.mutableLinkState.postValue(ExternalAccountAggregationState.Idle)
            } else {
                viewModel.mutableLinkState.postValue(ExternalAccountAggregationState.Failure)
            }
        } else {
            // A None result also posts Idle; any other result type posts nothing.
            if (callResult is FetchResult.None) {
                viewModel.mutableLinkState.postValue(ExternalAccountAggregationState.Idle)
            }
        }
    }
}
