/*
 * Loads activation data through the use case's flow and publishes it to the screen as a State. The
 * first Success result is cached, so later calls to showActivation publish it again without
 * another fetch. Each flow result maps to one action: Success stores and publishes the data,
 * Unauthorized calls resetState, and ServerError publishes loadingState, which resolves to Failed.
 */
package com.zaldedor.mobile.sct.screen.activation

import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase
import com.zaldedor.mobile.common.model.ActivationData
import com.zaldedor.mobile.common.ui.BaseViewModel
import kotlinx.coroutines.flow.collect

class SctActivationViewModel(
    private val getActivationDataUseCase: GetActivationDataUseCase
) : BaseViewModel<SctActivationViewModel.State, SctActivationViewModel.Navigate>() {

    /**
     * Null until a Success result arrives, and showActivation checks it to choose between
     * publishing the cached data and fetching it.
     */
    private var activationData: ActivationData? = null

    private fun loadActivationData() = launchJob {
        getActivationDataUseCase.fetchActivationData().collect {
            when(it) {
                is GetActivationDataUseCase.GetActivationDataResult.Success -> {
                    activationData = it.activationData
                    updateState(State.ActivationLoaded(it.activationData))
                }
                GetActivationDataUseCase.GetActivationDataResult.Unauthorized -> {
                    resetState()
                }
                GetActivationDataUseCase.GetActivationDataResult.ServerError -> {
                    updateState(loadingState)
                }
            }
        }
    }

    fun showActivation() {
        activationData?.let {
            updateState(State.ActivationLoaded(it))
        } ?: loadActivationData()
    }

    /**
     * Resolves the base class's loading state to Failed, so a ServerError that publishes
     * loadingState appears on screen as Failed.
     */
    override val loadingState: State
        get() = State.Failed

    override val workingState: State
        get() = State.Working

    override val idleState: State
        get() = State.Idle

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
        class ActivationLoaded(val activationData: ActivationData) : State()
    }

    sealed class Navigate
}
