package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.UsernameContract.Event.Done
import com.galdalor.android.identity.UsernameContract.Event.Idle
import com.galdalor.android.identity.UsernameContract.Event.Initial
import com.galdalor.android.identity.UsernameContract.Event.Pending2
import com.galdalor.android.identity.UsernameContract.Event.Redirect
import com.galdalor.android.identity.UsernameContract.Event.UnexpectedError
import com.galdalor.android.identity.UsernameContract.Event.UserDisabled
import com.galdalor.android.identity.UsernameContract.Event.Working
import com.galdalor.android.identity.journey.authentication.username.UsernameScreen

internal suspend fun UsernameEventCollector(screen: UsernameScreen, view: View) {
    // Handles each state in emission order; the loop ends only when iteration over the flow ends.
    for (viewState in screen.viewModel.stateFlowCollector) {
        // Inputs are disabled only while the state is Working and re-enabled by any other state.
        screen.onInputsEnabledChanged(view, viewState != Working)
        when (viewState) {
            is Idle -> screen.onRetryClick(view)
            is Pending2 -> screen.onContinueClick(view)
            is FailedState -> screen.onLoginError(view, viewState.displayMessage)
            is Working -> screen.onSubmitClick(view)
            is Redirect -> screen.onCancelClick(view)
            is ErrorCodeEvent -> screen.onErrorCodeDialog(viewState.errorCode)
            is UserDisabled -> screen.showAlertDialog(viewState.errorDataModel)
            is ExpiredActionToken -> screen.showAlertDialog(viewState.errorDataModel, false)
            is ClearPasswordAlert -> {
                // The password is cleared before the dialog opens; the dialog's callback is built
                // from this state and screen.
                screen.onClearPasswordClick()
                screen.showAlertDialog(viewState.errorDataModel, false, callback = UsernameScreenCallback(viewState, screen))
            }

            is UnexpectedError -> screen.showAlertDialog(viewState.errorDataModel)
            // Done and Initial are matched by equality rather than by type, so they act as single
            // instances.
            Done -> screen.onNavigateToLogin()
            Initial -> screen.handleForgotSuccess()
        }
    }
}
