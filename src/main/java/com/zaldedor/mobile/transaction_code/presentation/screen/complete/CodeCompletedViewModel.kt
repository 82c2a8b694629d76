/*
 * Holds the arrangement id and turns the completed screen's button actions into one-shot
 * navigation events through publishValue. The three states are objects that carry no data.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.complete

import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob

class CodeCompletedViewModel : BaseJobViewModel<CodeCompletedViewModel.CodeCompletedState, CodeCompletedViewModel.NavigationEvent>() {

    /**
     * Stays empty until the screen's onCreate assigns it, and navigateToSetup copies the current
     * value into the event.
     */
    var arrangementId = ""

    sealed class CodeCompletedState {
        object Loading : CodeCompletedState()
        object Content : CodeCompletedState()
        object Empty : CodeCompletedState()

    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
        data class NavigateToScaSetup(val arrangementId: String) : NavigationEvent()

    }

    override fun initialState(): CodeCompletedState {
        return CodeCompletedState.Loading
    }

    override fun loadingState(): CodeCompletedState {
        return CodeCompletedState.Content
    }

    override fun idleState(): CodeCompletedState {
        return CodeCompletedState.Empty
    }

    fun dismiss() {
        publishValue(NavigationEvent.Dismiss)
    }

    fun navigateToSetup() {
        // The id is captured when the event is created, so a later change to arrangementId does
        // not alter an event that was already published.
        publishValue(NavigationEvent.NavigateToScaSetup(arrangementId))
    }

}
