/*
 * Runs the aggregation use case for key, posting Granted on FetchSuccess and Pending2 on
 * FetchError or Singleton2.
 */
package com.galdalor.android.identity

suspend fun loadState(viewModel: ExternalAccountLinkViewModel, key: String) {

    when (val result = viewModel.aggregationUseCase.execute(key)) {
        is FetchSuccess -> viewModel.mutableFetchState.postValue(ChoiceState.Granted)
        is FetchError -> viewModel.mutableFetchState.postValue(ChoiceState.Pending2)
        is FetchResult.Singleton2 -> viewModel.mutableFetchState.postValue(ChoiceState.Pending2)
    }
}
