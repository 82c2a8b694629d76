/*
 * Applies a new login view state, publishes it on stateFlow and, for some states, triggers the
 * next update.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.LoginViewModel2.ViewState
import kotlinx.coroutines.delay

internal suspend fun changeState(force: Boolean, stateMachine: LoginViewModel2, newState: ViewState) {
    // Without force, Redirect is final, and later changes are dropped.
    if (!force && stateMachine.state == ViewState.Redirect) return
    stateMachine.state = newState
    BBLogger.debug(logTag(stateMachine), "New state: ${newState::class.java.simpleName}")
    stateMachine.stateFlow.send(newState)
    // FailedState advances at once, while the listed states are held for three seconds before
    // updateState runs.
    when (newState) {
        is FailedState -> stateMachine.updateState()
        is SuspendedState,
        is ExpiredActionToken,
        is ViewState.Done,
        is ViewState.UnexpectedError,
        is ViewState.UserDisabled,
        is RetryingState,
        -> {
            delay(3000)
            stateMachine.updateState()
        }
        else -> {
            // no-op
        }
    }
}
