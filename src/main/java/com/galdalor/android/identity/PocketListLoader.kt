/*
 * Loads travel notices through the view model, or posts a screen state when there is nothing to
 * show. It posts Dismiss when offline, Retry on Failure or an empty list, and Refresh on
 * EmptyDataResult; only a non-empty PlacesSuccess list reaches loadTravelNoticesFrom.
 */
package com.galdalor.android.identity

class PocketListLoader(private val viewModel: TravelNoticeViewModel2) {

    suspend fun load() {
        if (!viewModel.getNetworkReader().isConnected()) {
            viewModel.getStateLiveData().postValue(ScreenState3.Dismiss)
            return
        }

        when (val result = viewModel.getTravelNoticeUseCase().reset()) {
            is DataResult.PlacesSuccess -> {
                if ((result.data as List<*>).isEmpty()) {
                    viewModel.getStateLiveData().postValue(ScreenState3.Retry)
                    return
                }
                viewModel.loadTravelNoticesFrom(result.data as List<*>)
            }

            is DataResult.Failure -> viewModel.getStateLiveData().postValue(ScreenState3.Retry)
            is EmptyDataResult -> viewModel.getStateLiveData().postValue(ScreenState3.Refresh)
        }
    }
}
