/*
 * Refreshes the place list held by TravelDestinationViewModel2. It fetches destinations, rebuilds
 * the destinations list and the sorted regions list, and preselects regions named in the entry
 * parameters. It then posts either Content or Failure to stateLiveData, writing straight into the
 * view model's collections.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class PlaceListRefreshJob(private val viewModel: TravelDestinationViewModel2) {
    suspend operator fun invoke(states: CoroutineScope) {
        // Any result other than PlacesSuccess is treated as a failure, and the previous
        // destinations and regions are left untouched.
        when (val result = viewModel.travelDestinationUseCase.fetchTravelDestinations()) {

            is DataResult.PlacesSuccess -> {
                // reset available destinations
                viewModel.destinations.clear()
                viewModel.destinations.addAll(result.data())

                viewModel.regions.clear()
                viewModel.regions.addAll(
                    viewModel.mapper.toRegions(
                        result.data(),
                        viewModel.configuration.regionConfiguration().primaryOption(),
                        viewModel.configuration.regionConfiguration().secondaryOption()

                    ).sortedWith(PlaceComparator())
                )

                // select every entry region, or each of its sub-regions when it has any
                val entryParams = viewModel.entryParams.regions()

                for (i in entryParams) {
                    // A region whose subRegions is null or empty is selected itself; otherwise
                    // only its sub-regions are selected, not the parent.
                    if (i.subRegions().isNullOrEmpty())
                        viewModel.updateRegionSelection(i.id(), true)
                    else
                        i.subRegions().forEach {
                            viewModel.updateRegionSelection(it.id(), true)
                        }
                }

                // postValue lets the state be published from a background thread, and toList hands
                // the observers a separate list from the mutable regions.
                viewModel.stateLiveData.postValue(
                    PlacesViewState.Content(
                        viewModel.regions.toList()
                    )
                )
            }
            else -> {
                viewModel.stateLiveData.postValue(PlacesViewState.Failure)
            }
        }
    }
}
