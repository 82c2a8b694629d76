/*
 * Keeps the setup-complete screen's state and its one-shot navigation. recreate() replaces the
 * state with Recreate, and proceed() publishes Proceed as a navigation value.
 */
package com.zaldedor.mobile.card_registration.ui.setup_complete.configuration

import com.galdalor.android.identity.BaseJobViewModel

internal class SetupCompleteViewModel :
    BaseJobViewModel<SetupCompleteViewModel.State, SetupCompleteViewModel.Navigation>() {

    sealed class State {

        object Idle : State()

        object Loading : State()

        object Recreate : State()

        object Done : State()
    }

    sealed class Navigation {

        object Proceed : Navigation()
    }

    override fun initialState(): State {
        return State.Idle
    }

    override fun loadingState(): State {
        return State.Loading
    }

    /**
     * The state reported as idle is Done, so Idle appears only as the initial state.
     */
    override fun idleState(): State {
        return State.Done
    }

    fun recreate() {
        resetState(State.Recreate)
    }

    fun proceed() {
        publishValue(Navigation.Proceed)
    }
}
