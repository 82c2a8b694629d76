/*
 * Draws each State2 from EnterNewPasswordViewModel onto EnterNewPasswordScreen by collecting the
 * view model's state flow with a private FlowCollector. Collecting a StateFlow never completes, so
 * observe suspends until its coroutine is cancelled and should run in a scope tied to the screen.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword

import kotlinx.coroutines.flow.FlowCollector

class StateObserver(private val screen: EnterNewPasswordScreen) {

    /**
     * Maps each emitted state to screen calls; states without a branch fall to the empty else.
     */
    private class StateCollector(private val screen: EnterNewPasswordScreen) :
        FlowCollector<EnterNewPasswordViewModel.State2> {

        override suspend fun emit(value: EnterNewPasswordViewModel.State2) {
            // The loading flag is set on every emission and is true only for Loading, so any later
            // state turns it off. Nothing happens if the button is null.
            val submitButton = screen.accessSubmitButton()
            submitButton?.setLoading(value is EnterNewPasswordViewModel.State2.Loading)
            when (value) {
                is EnterNewPasswordViewModel.State2.Idle -> screen.accessErrorClose(value.passwordType)
                is EnterNewPasswordViewModel.State2.InlineFieldError -> screen.accessError(value.passwordError)
                is EnterNewPasswordViewModel.State2.NewPasswordDialogError -> {
                    // When the message dialog reports true, the state is replaced with
                    // Idle(CLOSE_DIALOG), so collecting the flow again does not show the dialog a
                    // second time.
                    if (screen.accessMessageDialog(value)) {
                        screen.accessViewModel().showCloseDialog()
                    }
                }

                is EnterNewPasswordViewModel.State2.Dismissed -> {
                    // After a successful change this shows the snackbar and then resets the
                    // navigator; if accessNavigator returns null, no reset happens.
                    screen.accessSnackbar()
                    screen.accessNavigator()?.reset()
                }

                is EnterNewPasswordViewModel.State2.CloseChangePasswordFlow -> screen.accessAlertDialog(
                    value,
                    { screen.accessDismissAction() },
                    { screen.accessSubmitAction() }
                )

                is EnterNewPasswordViewModel.State2.CurrentPasswordDialogError -> screen.accessAlertDialog(
                    value,
                    { screen.accessNavigateToCurrentPasswordAction() },
                    {}
                )

                is EnterNewPasswordViewModel.State2.Cancelled2 -> screen.accessThemeManager()?.onDone()
                else -> {
                    // no-op
                }
            }
        }
    }

    suspend fun observe() {
        // The first value handled is the flow's current state, so re-observing replays the latest
        // dialog or result.
        screen.accessViewModel().state.collect(StateCollector(screen))
    }
}
