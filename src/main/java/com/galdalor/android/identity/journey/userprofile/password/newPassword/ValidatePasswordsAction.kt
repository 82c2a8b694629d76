/*
 * Validates the new and confirmed password fields held by the view model and, when they match,
 * submits the change and turns the outcome into a view state. ValidatePasswordsAction reads
 * newPassword, confirmedPassword and currentPassword from EnterNewPasswordViewModel only at the
 * moment invoke runs, and it writes every result to that view model's mutableViewState. An input
 * error replaces the state once, while a submitted change first sets Loading and then the state
 * mapped from the request's result.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword

import com.galdalor.android.identity.DiscoverEventsAction
import com.galdalor.android.identity.ErrorEvent
import com.galdalor.android.identity.EventReceiver
import com.galdalor.android.identity.FlowEmitter
import com.galdalor.android.identity.NewPasswordFailure
import com.galdalor.android.identity.SelfServiceManager
import kotlinx.coroutines.CoroutineScope

class ValidatePasswordsAction(private val viewModel: EnterNewPasswordViewModel) {

    suspend fun CoroutineScope.invoke() {
        // Cases are tested top to bottom and the first one that holds wins, so the later
        // input-error cases can rely on the earlier ones having failed.
        when {
            // A non-empty confirmed value that equals newPassword means both fields are filled, so
            // two empty fields never reach the request.
            viewModel.confirmedPassword.isNotEmpty() &&
                viewModel.confirmedPassword == viewModel.newPassword -> {
                // Set before the request so the view can show progress while fetch suspends.
                viewModel.mutableViewState.value = EnterNewPasswordViewModel.State.Loading

                viewModel.guard {
                    // The new password is passed first and the current one second. Each result is
                    // matched either by equality or by type, and every branch sets exactly one
                    // state.
                    when (viewModel.selfServiceManager.fetch(
                        viewModel.newPassword,
                        viewModel.currentPassword
                    )) {
                        SelfServiceManager.EventConsumer -> viewModel.mutableViewState.value =
                            EnterNewPasswordViewModel.State.EnterNewPasswordCancelledState
                        is EventReceiver -> viewModel.configuration.generalErrorDialog().let { dialog ->
                            showFormError(
                                dialog.titleText,
                                dialog.messageText,
                                dialog.positiveButtonText
                            )
                        }
                        is FlowEmitter -> viewModel.configuration.backendErrorDialog().let { dialog ->
                            showFormError(
                                dialog.titleText,
                                dialog.messageText,
                                dialog.positiveButtonText
                            )
                        }
                        is ErrorEvent -> viewModel.configuration.currentPasswordDialog().let { dialog ->
                            viewModel.mutableViewState.value =
                                EnterNewPasswordViewModel.State.CurrentPasswordErrorDialog(
                                    title = dialog.titleText,
                                    message = dialog.messageText,
                                    buttonLabel = dialog.positiveButtonText
                                )
                        }
                        NewPasswordFailure -> viewModel.mutableViewState.value =
                            EnterNewPasswordViewModel.State.ClosingError(
                                closingErrorType = EnterNewPasswordViewModel.ErrorCloseType.NEW_PASSWORD
                            )
                        DiscoverEventsAction -> viewModel.mutableViewState.value =
                            EnterNewPasswordViewModel.State.DiscoverEventsState
                    }
                }
            }
            // Both fields are filled but differ, for example new "abc" with confirmed "abd", which
            // yields NO_MATCH.
            viewModel.confirmedPassword.isNotEmpty() && viewModel.newPassword.isNotEmpty() ->
                viewModel.mutableViewState.value = EnterNewPasswordViewModel.State.InputError(
                    errorType = EnterNewPasswordViewModel.ErrorType.NO_MATCH
                )
            // This case is reached only when confirmedPassword is empty, since the case above
            // caught both fields being filled.
            viewModel.newPassword.isNotEmpty() ->
                viewModel.mutableViewState.value = EnterNewPasswordViewModel.State.InputError(
                    errorType = EnterNewPasswordViewModel.ErrorType.CONFIRMED_PASSWORD_EMPTY
                )
            viewModel.confirmedPassword.isNotEmpty() ->
                viewModel.mutableViewState.value = EnterNewPasswordViewModel.State.InputError(
                    errorType = EnterNewPasswordViewModel.ErrorType.NEW_PASSWORD_EMPTY
                )
            else ->
                viewModel.mutableViewState.value = EnterNewPasswordViewModel.State.InputError(
                    errorType = EnterNewPasswordViewModel.ErrorType.BOTH_PASSWORD_EMPTY
                )
        }
    }

    /**
     * Shared by the EventReceiver and FlowEmitter branches, which differ only in which
     * configuration dialog supplies the three texts.
     */
    private fun showFormError(title: String, message: String, buttonTitle: String) {
        viewModel.mutableViewState.value =
            EnterNewPasswordViewModel.State.ErrorDialog(title, message, buttonTitle)
    }
}
