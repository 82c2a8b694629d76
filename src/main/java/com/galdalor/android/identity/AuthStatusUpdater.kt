/*
 * Runs the aggregation use case with a delete-arrangement config built from one authorization id,
 * and turns the resulting DataState into a value posted to the view model's fetch state.
 */
package com.galdalor.android.identity

internal object AuthStatusUpdater {
  suspend fun update(receiver: ExternalAccountLinkViewModel, authorizationId: String) {
    val result = receiver.aggregationUseCase.execute(buildConfig(DeleteArrangementParamsConfigurer(authorizationId)))
    when (result) {
      is DataState.Success -> {
        receiver.mutableFetchState.postValue(ChoiceState.Granted as ChoiceState<ExternalAccount>)
      }
      is DataState.Error -> {
        // Error and Loading both post Pending2, so only Success posts Granted.
        receiver.mutableFetchState.postValue(ChoiceState.Pending2 as ChoiceState<ExternalAccount>)
      }
      is DataState.Loading -> {
        receiver.mutableFetchState.postValue(ChoiceState.Pending2 as ChoiceState<ExternalAccount>)
      }
    }
  }
}
