/*
 * Backs the referral success screen, which loads nothing: each of its two actions only emits a
 * Navigate object through the base class's emitNavigation, for whatever observes it to turn into a
 * route.
 */
package com.zaldedor.mobile.referral.presentation.screen.success

import com.zaldedor.mobile.common.ui.BaseViewModel

class ReferralSuccessViewModel :
    BaseViewModel<ReferralSuccessViewModel.State, ReferralSuccessViewModel.Navigate>() {

    override val loadingState: State get() = State.Failed

    override val workingState: State get() = State.Idle

    override val idleState: State get() = State.Working

    fun navigateToFriendsList() {
        emitNavigation(Navigate.NavigateToFriendsList)
    }

    fun navigateToDashboard() {
        emitNavigation(Navigate.NavigateToDashboard)
    }

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
    }

    sealed class Navigate {
        object NavigateToDashboard : Navigate()
        object NavigateToFriendsList : Navigate()
    }
}
