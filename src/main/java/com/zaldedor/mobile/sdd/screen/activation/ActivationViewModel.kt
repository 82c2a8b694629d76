package com.zaldedor.mobile.sdd.screen.activation

import com.galdalor.android.identity.le8
import com.galdalor.android.identity.nc0
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

class ActivationViewModel(
    private val getActivationDataUseCase: le8
) : BaseJobViewModel<ActivationViewModel.ViewState, ActivationViewModel.Navigation>() {

    /**
     * Null until a load succeeds. Failed loads leave it null, so the next ensureLoaded fetches
     * again.
     */
    private var activationData: nc0? = null

    fun ensureLoaded() {
        val cached = activationData
        when {
            cached != null -> {
                resetState(ActivationDataState(cached))
            }
            else -> {
                loadActivationData()
            }
        }
    }

    private fun loadActivationData() {
        launchJob {
            // A failed result or a null value falls through to initState() and is not cached.
            getActivationDataUseCase.invoke().getOrNull()?.let { data ->
                activationData = data
                resetState(ActivationDataState(data))
            } ?: initState()
        }
    }

    override fun loadingState(): ViewState = ViewState.ContentState

    override fun initialState(): ViewState = ViewState.ErrorState

    override fun idleState(): ViewState = ViewState.LoadingState

    sealed class Navigation

    sealed class ViewState {

        object LoadingState : ViewState()

        object ErrorState : ViewState()

        object ContentState : ViewState()
    }

}
