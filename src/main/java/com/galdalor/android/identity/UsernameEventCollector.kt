/*
 * Collects login view states from the username screen's view model and turns each one into screen
 * updates. Every state first sets whether inputs are enabled, then maps to exactly one action: a
 * loading or error view, an alert dialog, or navigation. The when is exhaustive over the listed
 * ViewState cases, so adding a state needs a new branch here.
 */
package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.identity.LoginViewModel2.ViewState.Done
import com.galdalor.android.identity.LoginViewModel2.ViewState.ErrorCodeState
import com.galdalor.android.identity.LoginViewModel2.ViewState.ExpiredActionTokenState
import com.galdalor.android.identity.LoginViewModel2.ViewState.FailedState
import com.galdalor.android.identity.LoginViewModel2.ViewState.Idle
import com.galdalor.android.identity.LoginViewModel2.ViewState.Initial
import com.galdalor.android.identity.LoginViewModel2.ViewState.Redirect
import com.galdalor.android.identity.LoginViewModel2.ViewState.Restart
import com.galdalor.android.identity.LoginViewModel2.ViewState.RetryState
import com.galdalor.android.identity.LoginViewModel2.ViewState.UnexpectedError
import com.galdalor.android.identity.LoginViewModel2.ViewState.UserDisabled
import com.galdalor.android.identity.LoginViewModel2.ViewState.Working
import com.galdalor.android.identity.journey.authentication.username.UsernameScreen

internal suspend fun UsernameEventCollector(screen: UsernameScreen, view: View) {
    // Inputs are disabled only while the state equals Working. Any other state re-enables them
    // before its own branch runs.
    screen.viewModel.stateFlowCollector.collect { viewState ->
        screen.setInputsEnabled(view, viewState != Working)
        // The dialog branches differ in their arguments: UserDisabled and UnexpectedError rely on
        // buildAlertDialog's default second argument, while ExpiredActionTokenState and RetryState
        // pass false.
        when (viewState) {
            is Idle -> screen.showRetryState(view)
            is Restart -> screen.showLoading(view)
            is FailedState -> screen.showLoginErrorState(view, viewState.errorText)
            is Working -> screen.showSubmitting(view)
            is Redirect -> screen.showLoading(view)
            is ErrorCodeState -> screen.showErrorDialog(viewState.errorCode)
            is UserDisabled -> screen.buildAlertDialog(viewState.errorDataModel)
            is ExpiredActionTokenState -> screen.buildAlertDialog(viewState.errorDataModel, false)
            is RetryState -> {
                // The password field is cleared before the dialog is built. The dialog's listener
                // navigates to login only when isRetry is true, and otherwise does nothing.
                screen.clearPasswordField()
                screen.buildAlertDialog(viewState.errorDataModel, false) { _, _ ->
                    if (viewState.isRetry) screen.navigateToLogin()
                }
            }

            is UnexpectedError -> screen.buildAlertDialog(viewState.errorDataModel)
            // Done and Initial are matched by equality, not by type checks, unlike the other
            // branches.
            Done -> screen.navigateToLogin()
            Initial -> screen.navigateToForgotSuccess()
        }
    }
}
