/*
 * Drives the terms and conditions screen from its view model by mapping each event to a screen
 * action: setting loading, showing the terms, error dialogs with event-specific button actions, or
 * leaving the screen once the terms are accepted. It returns only when the events source ends.
 */
package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen

internal suspend fun TermsAndConditionsScreen.collectEvents() {
    for (event in viewModel.events) {
        // Runs before the when for every event, so the declined flag is true only for Declined,
        // and any other event clears it.
        updateDeclined(event is TermsAndConditionsViewModel.ScreenState.Declined)
        when (event) {
            is DisplayTermsAndConditions -> {
                setLoading(false)
                showTermsAndConditions(event.errorDataModel)
            }
            TermsAndConditionsViewModel.ScreenState.Started -> {
                setLoading(true)
            }
            is TermsAndConditionsViewModel.ScreenState.NetworkError -> {
                // Only this error leaves the second dialog argument at its default; the others
                // pass false.
                showErrorDialog(event.errorDataModel)
            }
            is TermsAndConditionsViewModel.ScreenState.UnexpectedError -> {
                showErrorDialog(event.errorDataModel, false)
            }
            is TermsAndConditionsViewModel.ScreenState.ExpiredTokenError -> {
                showErrorDialog(
                    event.errorDataModel,
                    false,
                    onPositive = ExpiredTokenAction(this)
                )
            }
            is TermsAndConditionsViewModel.ScreenState.FetchHtmlError -> {
                // The only dialog given both a positive and a negative action.
                showErrorDialog(
                    event.errorDataModel,
                    false,
                    onPositive = TermsAndConditionsScreenInvoker(this),
                    onNegative = FetchHtmlRetryAction(this)
                )
            }
            TermsAndConditionsViewModel.ScreenState.Accepted -> {
                findNavController().popBackStack()
            }
            is TermsAndConditionsViewModel.ScreenState.UserTemporarilyDisabledError -> {
                showErrorDialog(
                    event.errorDataModel,
                    false,
                    onPositive = TermsAcceptAction(this)
                )
            }
            // Nothing more to do, since updateDeclined above already handled it.
            TermsAndConditionsViewModel.ScreenState.Declined -> { }
        }
    }
}
