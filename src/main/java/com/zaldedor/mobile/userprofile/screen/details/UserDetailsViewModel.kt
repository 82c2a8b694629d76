package com.zaldedor.mobile.userprofile.screen.details

import com.galdalor.android.identity.le8
import com.galdalor.android.identity.nc0
import com.galdalor.android.identity.zx1

internal class UserDetailsViewModel(
    private val getActivationDataUseCase: le8
) : zx1<UserDetailsViewModel.ViewState, UserDetailsViewModel.NavigationEvent>() {

    /**
     * Set only after a non-null load and never cleared, so later displayData calls skip the use
     * case.
     */
    private var cachedData: nc0? = null

    override fun H(): ViewState = ViewState.ErrorState

    override fun I(): ViewState = ViewState.LoadingState

    override fun L(): ViewState = ViewState.ContentState

    fun displayData() {
        // Show cached data if present, otherwise load it
        cachedData?.let {
            Q(ActivationRequired(it))
        } ?: loadActivationData()
    }

    private fun loadActivationData() {
        O {
            val activationData = getActivationDataUseCase()
            // A null result leaves the cache empty, so the next displayData call, from a resume or
            // a retry, loads again.
            if (activationData != null) {
                cachedData = activationData
                Q(ActivationRequired(activationData))
            } else {
                P()
            }
        }
    }

    fun navigateBack() {
        R(NavigationEvent.NavigateBack)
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
