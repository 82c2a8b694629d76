package com.zaldedor.mobile.sct.screen.activation

import com.galdalor.android.identity.AccountDetails
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GetActivationDataUseCase

/**
 * Loads the activation account details once and keeps them for later refreshes.
 */
internal class ActivationViewModel(
    private val getActivationDataUseCase: GetActivationDataUseCase
) : BaseJobViewModel<ActivationViewModel.ActivationState, ActivationViewModel.ActivationNavigation>() {

    /**
     * Set only on success and never cleared, so a failed load leaves it null and the next refresh
     * tries again.
     */
    private var activationData: AccountDetails? = null

    private fun loadActivationData() {
        launchJob {
            val data = getActivationDataUseCase()
            if (data != null) {
                activationData = data
                emitState(ActivationLoaded(data))
            } else {
                // A null result from the use case is shown as the error state.
                emitError()
            }
        }
    }

    fun refresh() {
        // Reuse the cached data when present, otherwise load it
        activationData?.let { emitState(ActivationLoaded(it)) } ?: loadActivationData()
    }

    override fun errorState(): ActivationState = ActivationState.ErrorState

    override fun idleState(): ActivationState = ActivationState.IdleState

    override fun loadingState(): ActivationState = ActivationState.LoadingState

    sealed class ActivationNavigation

    sealed class ActivationState {
        object IdleState : ActivationState()
        object ErrorState : ActivationState()
        object LoadingState : ActivationState()
    }
}
