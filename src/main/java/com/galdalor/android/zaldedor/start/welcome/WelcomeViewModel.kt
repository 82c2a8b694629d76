/*
 * Runs the session request for the welcome screen and turns its result into screen state and
 * navigation. Both FAILURE and MAINTENANCE_ERROR become ErrorState, and its maintenance flag tells
 * them apart.
 */
package com.galdalor.android.zaldedor.start.welcome

import app.core.common.utils.extensions.exhaustive
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.galdalor.android.zaldedor.start.domain.usecase.WelcomeUseCase

class WelcomeViewModel(
    private val useCase: WelcomeUseCase
) : BaseViewModel<WelcomeViewModel.State, WelcomeViewModel.Navigate>() {

    fun requestSession() {
        launchJob {
            // Because exhaustive is called on it, the when is an expression, so the compiler
            // rejects it if a new RequestSessionResult value is left unhandled.
            when (useCase.requestSession()) {
                WelcomeUseCase.RequestSessionResult.SUCCESS -> {
                    // State is set before the navigation event, so the screen already shows
                    // Success when it moves on.
                    updateState(State.Success)
                    emitNavigation(Navigate.ToCardRegistration)
                }
                WelcomeUseCase.RequestSessionResult.FAILURE -> {
                    updateState(State.ErrorState(maintenance = false))
                }
                WelcomeUseCase.RequestSessionResult.MAINTENANCE_ERROR -> {
                    updateState(State.ErrorState(maintenance = true))
                }
            }.exhaustive
        }
    }

    sealed class Navigate {
        object ToCardRegistration : Navigate()
    }

    sealed class State {
        object Idle : State()
        object Working : State()
        class ErrorState(val maintenance: Boolean) : State()
        object Success : State()
    }

    // Getters, not stored values: the base class reads them from its init block.
    override val idleState: State get() = State.Working
    override val workingState: State get() = State.Idle
    override val loadingState: State get() = State.ErrorState(false)
}
