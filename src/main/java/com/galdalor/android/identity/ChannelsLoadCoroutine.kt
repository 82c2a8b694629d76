/*
 * Loads travel notice data for the view model and posts the resulting state: SuccessfullyCreated
 * with the loaded value on success, otherwise Empty.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ChannelsLoadCoroutine(viewModel: TravelNoticeViewModel) {
    // When offline, this returns early without calling the use case.
    if (viewModel.networkReader.isConnected().not()) {
        viewModel.state.postValue(TravelNoticeState.Empty)
        return
    }

    val result = viewModel
        .travelNoticeUseCase
        .process(
            requestDsl = TravelNoticeRequestDsl(TravelNoticeConfigurator(viewModel)),
        )

    viewModel.state.postValue(
        when (result) {
            is DataResult.PlacesSuccess -> TravelNoticeState.SuccessfullyCreated(result.value)
            else -> TravelNoticeState.Empty
        },
    )
}
