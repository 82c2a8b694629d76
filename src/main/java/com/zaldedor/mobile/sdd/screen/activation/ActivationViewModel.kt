/*
 * Loads activation data and turns it into a screen state. ensureLoaded checks the cached value
 * first: if it is present, it resets the state straight away. Otherwise it launches a job that
 * takes only the first emission of the use case's flow, caches a successful non-null result and
 * emits ActivationDataState. When there is nothing to show, the job falls back to initState. Here
 * the initial state is ErrorState, idle is ContentState and loading is LoadingState.
 */
package com.zaldedor.mobile.sdd.screen.activation

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.flow.first

class ActivationViewModel(
    private val getActivationDataUseCase: GetActivationDataUseCase
) : BaseJobViewModel<ActivationViewModel.ViewState, ActivationViewModel.Navigation>() {

    /**
     * Stays null until a load succeeds, so every ensureLoaded call fetches again until one does.
     */
    private var activationData: ActivationData? = null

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
            (getActivationDataUseCase.fetchActivationData().first()
                as? GetActivationDataUseCase.GetActivationDataResult.Success)?.activationData?.let { data ->
                activationData = data
                resetState(ActivationDataState(data))
            } ?: initState()
        }
    }

    override fun idleState(): ViewState = ViewState.ContentState

    override fun initialState(): ViewState = ViewState.ErrorState

    override fun loadingState(): ViewState = ViewState.LoadingState

    sealed class Navigation

    /**
     * Abstract, not sealed: ActivationDataState (Java) is one of its states.
     */
    abstract class ViewState {

        object LoadingState : ViewState()

        object ErrorState : ViewState()

        object ContentState : ViewState()
    }

}
