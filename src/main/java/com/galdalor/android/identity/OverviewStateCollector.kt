/*
 * Runs one load of the overview screen: it posts a loading state, fetches data through the view
 * model's use case, maps the result to an idle, error or loaded state, and posts that.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.overview.OverviewState
import kotlinx.coroutines.CoroutineScope

internal class OverviewStateCollector(
    private val viewModel: OverviewViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Loading is posted before the suspending fetch, so observers see it while the fetch
            // runs.
            stateResult.postValue(OverviewState.loading())

            val dataWrapper = overviewDataUseCase.fetchData()

            // Because the when yields a value, it must be exhaustive, so a new result type needs
            // its own branch here.
            val newState = when (dataWrapper) {
                is ResultState.Idle -> OverviewState.idle()
                is ResultState.Error -> OverviewState.error()
                is DataWrapper2 -> OverviewState.loaded(
                    overviewOutputModelFormatter.format(dataWrapper.data.content())
                )
            }

            stateResult.postValue(newState)
        }
    }
}
