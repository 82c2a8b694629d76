package com.zaldedor.mobile.userprofile.screen.details

import com.galdalor.android.identity.le8
import com.galdalor.android.identity.nc0
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

internal class UserDetailsViewModel(
    private val getActivationDataUseCase: le8
) : BaseJobViewModel<UserDetailsViewModel.ViewState, UserDetailsViewModel.NavigationEvent>() {

    /**
     * Set only after a non-null load and never cleared, so later displayData calls skip the use
     * case.
     */
    private var cachedData: nc0? = null

    override fun initialState(): ViewState = ViewState.ErrorState

    override fun idleState(): ViewState = ViewState.LoadingState

    override fun loadingState(): ViewState = ViewState.ContentState

    fun displayData() {
        // Show cached data if present, otherwise load it
        cachedData?.let {
            resetState(ActivationRequired(it))
        } ?: loadActivationData()
    }

    private fun loadActivationData() {
        launchJob {
            val activationData = getActivationDataUseCase()
            // A null result leaves the cache empty, so the next displayData call, from a resume or
            // a retry, loads again.
            if (activationData != null) {
                cachedData = activationData
                resetState(ActivationRequired(activationData))
            } else {
                initState()
            }
        }
    }

    fun navigateBack() {
        publishValue(NavigationEvent.NavigateBack)
    }

    sealed class ViewState {
        object LoadingState : ViewState()
        object ErrorState : ViewState()
        object ContentState : ViewState()
    }

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
    }
}
