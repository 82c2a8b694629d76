/*
 * Checks an entered email and, if it passes, sends a change request through the view model's use
 * case. Results are reported only by writing an EditState into the view model's state. An empty
 * field or an invalid format produces an inline error. A valid address is sent only when an email
 * type is set or initial loading is off. EmailChangeRequest takes its type and primary flag from
 * the view model at the moment it is built.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit

import kotlinx.coroutines.CoroutineScope
import com.galdalor.android.identity.EmailDomainConverter
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.ActionCancelled
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ActionPending
import com.galdalor.android.identity.EmptyState
import com.galdalor.android.identity.journey.userprofile.email.InvalidEmailFormatException

internal class ValidateEmailCoroutine(
    private val viewModel: EmailEditViewModel,
    private val rawEmail: CharSequence,
    private val key: String,
    private val type: String,
    private val skipVerification: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If no email has been entered
            if (viewModel.email.isEmpty()) {
                viewModel.state.value = EmailEditViewModel.EditState.InlineEmailError(viewModel.configuration.emptyEmailError)
            } else {
                // The domain part is encoded before validation, so the validator and the request
                // both see the encoded form.
                val email = EmailDomainConverter.encodeEmailDomain(rawEmail)
                val isValid = viewModel.emailText.isValid(email)

                // A valid email is saved when it has a type or initialLoad is off
                if (viewModel.email.isNotEmpty() && (viewModel.emailType.isNotEmpty() || !viewModel.initialLoad) && isValid) {
                    // Dismissed is published before the use case result is known; every branch
                    // below then replaces it.
                    viewModel.state.value = EmailEditViewModel.EditState.Dismissed
                    val request = EmailChangeRequest(key, email, viewModel, type, skipVerification)
                    run {
                        // EmptyState.INSTANCE and the two action objects are matched by equality,
                        // and ActionFailure by type.
                        when (val result = viewModel.useCase.execute(key, request)) {
                            EmptyState.INSTANCE -> {
                                viewModel.state.value = EmailEditViewModel.EditState.Success(viewModel.configuration.successMessage)
                                viewModel.sendDone(viewModel.configuration.successMessage)
                            }
                            is ActionFailure -> {
                                viewModel.state.value = EmailEditViewModel.EditState.AlertError(
                                    messageHeading = viewModel.configuration.alertHeading,
                                    messageBody = viewModel.configuration.alertBody,
                                )
                            }
                            ActionPending -> {
                                viewModel.state.value = EmailEditViewModel.EditState.Hidden
                            }
                            ActionCancelled -> {
                                viewModel.state.value = EmailEditViewModel.EditState.Cancelled
                            }
                        }
                    }
                } else if (!isValid) {
                    viewModel.state.value = EmailEditViewModel.EditState.InlineEmailError(viewModel.configuration.invalidEmailError)
                }
            }
        } catch (exception: InvalidEmailFormatException) {
            viewModel.state.value = EmailEditViewModel.EditState.InlineEmailError(viewModel.configuration.invalidEmailError)
        }
    }

    internal class EmailChangeRequest(
        override val key: String,
        override val email: String,
        viewModel: EmailEditViewModel,
        type: String,
        skipVerification: Boolean,
    ) : EmailField {
        /**
         * The caller's type is kept only on initial load; for example, with initialLoad false a
         * type of "HOME" is sent as "NONE".
         */
        override val type: String = if (viewModel.initialLoad) type else "NONE"
        /**
         * Sent as the primary one when its switch is on, or when the screen offers no primary switch.
         */
        override val isPrimary: Boolean = skipVerification || !viewModel.isSaveEnabled
    }
}
