/*
 * Checks the entered email and, when type selection is required, the chosen type, then either
 * submits or sets one inline error on uiState. Validation runs on the email after its domain is
 * encoded by EmailDomainConverter. An InvalidEmailFormatException raised anywhere in the try block
 * produces the invalid-email error.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.AddEmailViewModel.ScreenState
import com.galdalor.android.identity.journey.userprofile.email.InvalidEmailFormatException

import kotlinx.coroutines.CoroutineScope

// Validates the entered email and type, then submits it or shows the matching inline error.
class SubmitEmailLambda(
    private val viewModel: AddEmailViewModel,
    private val email: CharSequence,
    private val type: String,
    private val selected: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Emptiness is checked on the view model's email field rather than the email passed
            // in.
            if (viewModel.email.isEmpty())
                viewModel.uiState.setValue(ScreenState.InlineEmailError(viewModel.configuration.emptyEmailErrorMessage))
            else {
                val formFieldValue = EmailDomainConverter.encodeEmailDomain(email)
                val isValidEmail = viewModel.headingText.isValid(formFieldValue)
                // Success needs a valid email and either a chosen type or no type requirement. If
                // this fails, at least one of the next two conditions holds, so an error is always
                // set. Example: valid email, typeSelected true, selectedType empty gives the type
                // error.
                if (viewModel.email.isNotEmpty() && ((viewModel.selectedType.isNotEmpty() || !viewModel.typeSelected) && isValidEmail)) {
                    // Success is set on uiState before the authenticated submit starts.
                    viewModel.uiState.setValue(ScreenState.Success)
                    val result = FormFieldItem(formFieldValue, type, selected, viewModel)
                    viewModel.withAuthentication(EmailSubmitBlock(viewModel, result))
                } else if (viewModel.selectedType.isEmpty() && viewModel.typeSelected) {
                    viewModel.uiState.setValue(ScreenState.InlineEmailTypeError(viewModel.configuration.emptyTypeErrorMessage))
                } else if (!isValidEmail) {
                    viewModel.uiState.setValue(ScreenState.InlineEmailError(viewModel.configuration.invalidEmailErrorMessage))
                }
            }
        } catch (validationException: InvalidEmailFormatException) {
            viewModel.uiState.setValue(ScreenState.InlineEmailError(viewModel.configuration.invalidEmailErrorMessage))
        }
    }
}
