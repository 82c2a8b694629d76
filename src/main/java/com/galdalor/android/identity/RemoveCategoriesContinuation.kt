/*
 * Removes the selected travel notice through the use case, then updates the view model's cached
 * lists and posts the new screen state. The selectedTravelNoticeId must be set before the call. It
 * is cleared afterwards whether the removal succeeds or fails, but it is kept when there is no
 * network.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.Event

class RemoveCategoriesContinuation(
    private val viewModel: TravelNoticeViewModel
) {

internal suspend fun removeCategories() {
    // Without a network, the screen is dismissed, no removal is attempted and the selected id
    // stays set.
    if (!viewModel.networkReader.isNetworkAvailable()) {
        viewModel.stateLiveData.postValue(ScreenState3.Dismiss)
        return
    }

    val context = travelNoticeRemovalParams {
        travelNoticeId = viewModel.selectedTravelNoticeId
    }
    when (viewModel.travelNoticeUseCase.invoke(
        context
    )) {
        is DataResult.PlacesSuccess -> {
            viewModel.noticeEvent.postValue(Event(OnTravelNoticeRemoved))

            viewModel.destinations = viewModel.destinations.toMutableList().apply {
                removeIf { it.id == viewModel.selectedTravelNoticeId }
            }.toList()

            viewModel.travelNoticeItems = viewModel.travelNoticeItems.toMutableList().apply {
                removeIf { it.travelNoticeId == viewModel.selectedTravelNoticeId }
            }.toList()

            // If the removal empties the list, the retry state is shown instead of empty content.
            if (viewModel.travelNoticeItems.isNotEmpty()) {
                viewModel.stateLiveData.postValue(ScreenState3.Content(viewModel.travelNoticeItems))
            } else {
                viewModel.stateLiveData.postValue(ScreenState3.Retry)
            }
        }

        else -> {
            viewModel.stateLiveData.postValue(ScreenState3.Retry)
        }
    }
    viewModel.selectedTravelNoticeId = null
}
}
