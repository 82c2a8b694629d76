package com.zaldedor.mobile.sdd.screen.activation

import com.galdalor.android.identity.le8
import com.galdalor.android.identity.nc0
import com.galdalor.android.identity.zx1

class ActivationViewModel(
    private val getActivationDataUseCase: le8
) : zx1<ActivationViewModel.ViewState, ActivationViewModel.Navigation>() {

    /**
     * Null until a load succeeds. Failed loads leave it null, so the next ensureLoaded fetches
     * again.
     */
    private var activationData: nc0? = null

    fun ensureLoaded() {
        val cached = activationData
        when {
            cached != null -> {
                Q(ActivationDataState(cached))
            }
            else -> {
                loadActivationData()
            }
        }
    }

    private fun loadActivationData() {
        O {
            // A failed result or a null value falls through to P() and is not cached.
            getActivationDataUseCase.invoke().getOrNull()?.let { data ->
                activationData = data
                Q(ActivationDataState(data))
            } ?: P()
        }
    }

    override fun L(): ViewState = ViewState.ContentState

    override fun H(): ViewState = ViewState.ErrorState

    override fun I(): ViewState = ViewState.LoadingState

    sealed class Navigation

    sealed class ViewState {

        object LoadingState : ViewState()

        object ErrorState : ViewState()

        object ContentState : ViewState()
    }

}
