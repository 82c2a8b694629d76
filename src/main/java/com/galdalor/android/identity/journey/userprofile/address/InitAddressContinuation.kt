/*
 * Handles an add-address submission by testing three branches in order, where the first match
 * wins. If the requirements are met, the state resets, a payload is built and sent through
 * addAddress, and the result picks the next state. If fields are unfilled, over their limits or
 * labelled, inline errors are shown instead. If the form is empty while validating, a type error
 * is shown. When no branch matches, the state stays as it is.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.ActionCancelled
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ActionPending
import com.galdalor.android.identity.ActionSuccessWithResult
import com.galdalor.android.identity.NoOpInput
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initAddressContinuation(viewModel: PostalAddressViewModel, formInputs: PostalAddressViewModel.AddressInput, requiredFields: List<PostalAddressScreenConfiguration.FormField2>, optionalFields: List<PostalAddressScreenConfiguration.FormField2>) {
    when {
        isRequirementsMet(viewModel, formInputs, PostalAddressScreenConfiguration.PostalAddressScreenType.ADD_ADDRESS, viewModel.addAddressConfiguration.requiredFields) -> {
            // Reset is set before the request is built and sent, so observers see it before any
            // result state.
            viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Reset)
            val snapshot = AddressSnapshot(formInputs)
            val formConfig = AddressFormConfig(viewModel)
            val request = AddressPayload(formConfig, snapshot)

            runIfConnectedStatic(viewModel) {
                when (val result = viewModel.useCase.addAddress(request)) {
                    is ActionFailure -> viewModel.showAlertError()
                    // A cancelled or pending result returns every field to Idle, so the user can
                    // submit again.
                    ActionCancelled -> viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Idle(
                        PostalAddressViewModel.InputField.ALL
                    ))
                    ActionPending -> {
                        viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Idle(
                            PostalAddressViewModel.InputField.ALL
                        ))
                    }
                    ActionSuccessWithResult -> {
                        // The state is set before the event is sent, so a listener that reacts to
                        // the event already finds AddressAdded.
                        viewModel.state.setValue(PostalAddressViewModel.AddressFormState.AddressAdded)
                        viewModel.eventChannel.send(NoOpInput)
                    }
                }
            }
        }

        // These checks read the configuration's required fields, while the requiredFields and
        // optionalFields parameters are only passed on to showInlineErrors.
        hasUnfilledFields(viewModel, formInputs, viewModel.addAddressConfiguration.requiredFields) ||
                hasLimitErrors(viewModel, formInputs, PostalAddressScreenConfiguration.PostalAddressScreenType.ADD_ADDRESS) ||
                hasLabels(viewModel, formInputs, PostalAddressScreenConfiguration.PostalAddressScreenType.ADD_ADDRESS) -> {
            viewModel.showInlineErrors(requiredFields, optionalFields, formInputs, PostalAddressScreenConfiguration.PostalAddressScreenType.ADD_ADDRESS)
        }

        // This branch is reached only when the requirements fail and none of the inline-error
        // checks match.
        viewModel.isFormEmpty() && viewModel.isValidatingFlag() -> {
            viewModel.state.setValue(
                PostalAddressViewModel.AddressFormState.InlinePostalAddressTypeError(
                    viewModel.addAddressConfiguration.inlinePostalAddressTypeErrorText
                ))
        }
    }
}
