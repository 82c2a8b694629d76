/*
 * Submits an edited phone number and maps the outcome onto the view model's edit state. A
 * non-empty input dismisses the editor and builds a PhoneNumberSubmission keyed by the email.
 * Inside runIfConnected it submits that through the use case, and each result type picks the next
 * EditState. An empty input shows the configured inline error instead.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit

import kotlinx.coroutines.CoroutineScope
import com.galdalor.android.identity.EmptyState
import com.galdalor.android.identity.ResultCancelled
import com.galdalor.android.identity.ResultError
import com.galdalor.android.identity.ResultOffline
import com.galdalor.android.identity.ResultRetry
import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.PhoneNumberEditViewModel.EditState

/**
 * suspend function for [PhoneNumberEditViewModel].
 * saving phone number with provided [CoroutineScope]
 */
internal suspend fun CoroutineScope.savePhoneNumber(
    viewModel: PhoneNumberEditViewModel,
    email: String,
    phoneNumber: CharSequence,
    countryType: String,
    tocChecked: Boolean
) {
    // The emptiness check reads viewModel.inputNumber, not the phoneNumber argument that is
    // actually submitted.
    if (viewModel.inputNumber.isNotEmpty()) {
        // State becomes Dismissed before the call, so a result outside the listed cases leaves it
        // Dismissed.
        viewModel.stateOf.value = EditState.Dismissed
        val submission = PhoneNumberSubmission(
            email,
            phoneNumber,
            viewModel,
            countryType,
            tocChecked
        )
        viewModel.runIfConnected {
            when (viewModel.phoneNumberUseCase.submit(email, submission)) {
                // ResultRetry is the branch handled as success: it shows the success message, then
                // emits EmptyState on the events channel.
                ResultRetry -> {
                    viewModel.stateOf.value = EditState.Success(viewModel.configuration.successMessage)
                    viewModel.eventsOf.send(EmptyState)
                }

                is ResultError -> {
                    viewModel.stateOf.value = EditState.AlertError(
                        viewModel.configuration.alertHeading,
                        viewModel.configuration.alertBody
                    )
                }

                ResultOffline -> {
                    viewModel.stateOf.value = EditState.Idle
                }

                ResultCancelled -> {
                    viewModel.stateOf.value = EditState.Empty
                }
                else -> {
                    // other results leave the state unchanged
                }
            }
        }
    } else {
        if (viewModel.inputNumber.isEmpty()) {
            viewModel.stateOf.value = EditState.InlineNumberError(
                viewModel.configuration.inlineErrorMessage
            )
        }
    }
}
