/*
 * Fetches the user's activation data through GetActivationDataUseCase, caches it, and exposes it
 * to the details screen as an ActivationRequired state. displayData is the single entry point: it
 * either replays the cache or starts a fetch, and a failed fetch falls back to the initial error
 * state. navigateBack only publishes a navigation event for the screen to act on.
 */
package com.zaldedor.mobile.userprofile.screen.details

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.first

internal class UserDetailsViewModel(
    private val getActivationDataUseCase: GetActivationDataUseCase
) : BaseJobViewModel<UserDetailsViewModel.ViewState, UserDetailsViewModel.NavigationEvent>() {

    /**
     * This is set only after a successful fetch; from then on displayData never fetches again for
     * this view model instance.
     */
    private var cachedData: ActivationData? = null

    /**
     * ErrorState is also the starting state, and the failure branch in loadActivationData returns
     * to it through initState().
     */
    override fun initialState(): ViewState = ViewState.ErrorState

    override fun loadingState(): ViewState = ViewState.LoadingState

    override fun idleState(): ViewState = ViewState.ContentState

    fun displayData() {
        // Show cached data if present, otherwise load it
        cachedData?.let {
            // The cache path is synchronous, with no job and no loading state.
            resetState(ActivationRequired(it))
        } ?: loadActivationData()
    }

    private fun loadActivationData() {
        launchJob {
            // Only the first emission of the flow is taken; any result that is not Success gives
            // null and leads to the error state.
            val activationData = (getActivationDataUseCase.fetchActivationData().first()
                as? GetActivationDataUseCase.GetActivationDataResult.Success)?.activationData
            if (activationData != null) {
                cachedData = activationData
                resetState(ActivationRequired(activationData))
            } else {
                initState()
            }
        }
    }

    fun navigateBack() {
        // The screen's onEvent handles this event by navigating to the profile.
        publishValue(NavigationEvent.NavigateBack)
    }

    /**
     * Abstract, not sealed: ActivationRequired (Java) is one of its states.
     */
    abstract class ViewState {
        object LoadingState : ViewState()
        object ErrorState : ViewState()
        object ContentState : ViewState()
    }

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
    }
}
