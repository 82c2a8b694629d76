/*
 * Loads activation data from a use case flow, caches the first successful result and publishes it
 * as screen state. refresh() is the entry point: it re-emits cached data when present, otherwise
 * it launches a job that collects the flow. Each Success result both fills the cache and sets
 * ActivationLoaded, while any other result sets the initial state.
 */
package com.zaldedor.mobile.sct.screen.activation

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

internal class ActivationViewModel(
    private val getActivationDataUseCase: GetActivationDataUseCase
) : BaseJobViewModel<ActivationViewModel.ActivationState, ActivationViewModel.ActivationNavigation>() {

    /**
     * Written only on a Success result and never cleared, so once it is filled refresh stops
     * calling the use case for this view model.
     */
    private var activationData: ActivationData? = null

    private fun loadActivationData() {
        launchJob {
            getActivationDataUseCase.fetchActivationData().collect {
                if (it is GetActivationDataUseCase.GetActivationDataResult.Success) {
                    activationData = it.activationData
                    setStateValue(ActivationLoaded(it.activationData))
                } else {
                    // Any result without data (unauthorized, server error) is shown as the error
                    // state.
                    setStateValue(initialState())
                }
            }
        }
    }

    fun refresh() {
        // Reuse the cached data when present, otherwise load it
        activationData?.let { setStateValue(ActivationLoaded(it)) } ?: loadActivationData()
    }

    /**
     * The initial state is ErrorState, so the fallback in loadActivationData renders the error
     * view.
     */
    override fun initialState(): ActivationState = ActivationState.ErrorState

    override fun idleState(): ActivationState = ActivationState.IdleState

    override fun loadingState(): ActivationState = ActivationState.LoadingState

    sealed class ActivationNavigation

    /**
     * Abstract, not sealed: ActivationLoaded (Java) is one of its states.
     */
    abstract class ActivationState {
        object IdleState : ActivationState()
        object ErrorState : ActivationState()
        object LoadingState : ActivationState()
    }
}
