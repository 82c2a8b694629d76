/*
 * Reads the view model's event channel for a forgot-credentials screen and turns each event into a
 * UI change: a loading state, navigation back, a prompt list or an error. Events are handled one
 * at a time in the order they were sent. The loop runs until the channel is closed or the calling
 * coroutine is cancelled.
 */
package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen

internal suspend fun collectForgotCredentialsStates(screen: ForgotCredentialsInputRequiredScreen) {
    for (eventConsent in screen.viewModel.eventChannel) {

        when (eventConsent) {
            is EventBroadcaster.ConsentEvent.Loading -> {
                screen.setLoadingState(isLoading = true)
                // The keyboard is hidden only while the fragment has a view, since view is null
                // before the view is created and after it is destroyed.
                screen.view?.apply { ResultHandlers.handle(ViewVisibilityUtils.hideSoftKeyboard(this)) }
            }

            is EventBroadcaster.ConsentEvent.Dismissed -> {
                screen.getSubmitButton()?.setLoading(false)
            }

            is EventBroadcaster.ConsentEvent.Continue -> {
                screen.findNavController().popBackStack()
            }

            is EventBroadcaster.ConsentEvent.InputTypeNotSupported -> {
                screen.showErrorDialog(eventConsent.errorDataModelValue, false,
                    action = ForgotCredentialsSubmitAction(screen))
            }

            is EventBroadcaster.ConsentEvent.AwaitingInput -> {
                screen.showPromptList(eventConsent.inputList)
            }

            is EventBroadcaster.ConsentEvent.SessionExpired, EventBroadcaster.ConsentEvent.EmptyInputs -> {
                screen.getSubmitButton()?.setLoading(false)
                screen.showInputError(isEmptyInput = eventConsent is EventBroadcaster.ConsentEvent.EmptyInputs)
            }

            is EventBroadcaster.ConsentEvent.ShowErrorMessage -> {
                screen.showErrorDialog(eventConsent.errorDataModelValue)
            }
        }

    }
}
