/*
 * Maps each UI event from the view model's uiEvents to an error shown on this OTP choice fragment.
 * A max-attempts event also pops the fragment off the navigation back stack, and a resend-limit
 * event builds its error from configuration.
 */
package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController

/**
 * Collects the view model's UI events and shows the matching error, leaving the screen
 * when the maximum number of attempts is reached.
 */
suspend fun OtpChoiceFragment.UiEventCoroutine() {
    for (event: UiEvent in viewModelOf().uiEvents()) {
        when (event) {
            is OtpInputError -> showInputError(event.errorText)
            is MaxAttemptsReachedError -> {
                this.apply {
                    showErrorScreen(event.errorDataModel)
                    // Pops only after the error screen has been requested, leaving the current
                    // destination.
                    findNavController().popBackStack()
                }
            }

            is NoNetworkConnectionError -> this.apply { showErrorScreen(event.errorDataModel) }
            is ResendLimitExceededError -> {
                // The message comes from the event's seconds value, and the title and action come
                // from configuration.
                val config = configuration()
                val titleText = config.errorTitle()
                this.apply {
                    showErrorScreen(
                        ErrorDataModel(
                            titleText,
                            config.getSecondsText(requireContext(), event.seconds),
                            config.errorAction()
                        )
                    )
                }
            }

            is GenericError -> this.apply { showErrorScreen(event.errorDataModel) }
        }
    }
}
