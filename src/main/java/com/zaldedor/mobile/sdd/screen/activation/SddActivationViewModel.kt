package com.zaldedor.mobile.sdd.screen.activation

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.zaldedor.mobile.common.ui.BaseViewModel
import kotlinx.coroutines.flow.collect

/**
 * View model for the activation of SDD.
 *
 * @param getActivationDataUseCase a GetActivationDataUseCase.
 */
class SddActivationViewModel(
    private val getActivationDataUseCase: GetActivationDataUseCase
) : BaseViewModel<SddActivationViewModel.State, SddActivationViewModel.Navigate>() {

    /**
     * Cached activation data.
     */
    private var cachedActivationData: ActivationData? = null

    /**
     * Loads the data for the current activation state and caches it.
     */
    private fun loadActivationData() {
        launchJob {
            // Every emitted result is handled in turn, so the state follows the latest one.
            getActivationDataUseCase.fetchActivationData().collect { result ->
                when (result) {
                    is GetActivationDataUseCase.GetActivationDataResult.Success -> {
                        // Only a successful result is cached. After Unauthorized or ServerError
                        // the cache stays null, so the next start() fetches again.
                        cachedActivationData = result.activationData
                        updateState(State.Loaded(result.activationData))
                    }
                    GetActivationDataUseCase.GetActivationDataResult.Unauthorized -> {
                        // Unauthorized resets the state rather than setting errorState, so it is
                        // not shown as a failure.
                        resetState()
                    }
                    // TODO Handle different cases
                    GetActivationDataUseCase.GetActivationDataResult.ServerError -> {
                        updateState(errorState)
                    }
                }
            }
        }
    }

    /**
     * Starts the SDD activation flow.
     * Checks if already there is activation data cached, otherwise will start the loading of the
     * activation data.
     */
    fun start() {
        // Cached data is reused, so a repeated start() emits Loaded at once without fetching
        // again. The cache lives as long as this view model and is never cleared here.
        cachedActivationData?.let {
            updateState(State.Loaded(it))
        } ?: run {
            loadActivationData()
        }
    }

    private val errorState: State
        get() = State.Failed

    override val idleState: State
        get() = State.Idle

    override val workingState: State
        get() = State.Working

    override val loadingState: State
        get() = State.Working

    /**
     * The different states for the SDD activation flow.
     */
    sealed class State {
        /**
         * The initial state of the flow, waiting for more commands
         */
        object Idle : State()

        /**
         * The state used when the flow is performing some work.
         */
        object Working : State()

        /**
         * The state used when the flow has failed.
         */
        object Failed : State()

        /**
         * The state used when the activation data is loaded.
         */
        class Loaded(val activationData: ActivationData) : State()
    }

    /**
     * The different navigation events for the SDD activation flow.
     */
    sealed class Navigate
}
