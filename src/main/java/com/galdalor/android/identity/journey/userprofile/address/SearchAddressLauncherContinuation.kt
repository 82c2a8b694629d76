/*
 * Sends a delete request for the address identified by input and turns the outcome into a form
 * state. The state moves to Saved first, and the request then runs inside runIfConnectedStatic. A
 * failure shows an alert built from the edit-address error texts. A cancelled or pending result
 * returns all fields to Idle. A success shows the delete-success text and then sends NoOpInput on
 * the event channel.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.ActionCancelled
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ActionPending
import com.galdalor.android.identity.ActionSuccessWithResult
import com.galdalor.android.identity.NoOpInput
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.searchAddressLauncherContinuation(viewModel: PostalAddressViewModel, input: String) {
    // Saved is set before the request runs, so observers see it ahead of any result state.
    viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Saved)

    runIfConnectedStatic(viewModel) {
        // Unlike the add path, a failure here sets AlertAddressError directly with the
        // edit-address texts rather than calling showAlertError.
        when (val result = viewModel.useCase.deleteAddress(input)) {
            is ActionFailure -> viewModel.state.setValue(PostalAddressViewModel.AddressFormState.AlertAddressError(
                viewModel.editAddressConfiguration.requestErrorMessageTextTitle,
                viewModel.editAddressConfiguration.requestErrorMessageTextSubtitle
            ))
            ActionCancelled -> viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Idle(
                PostalAddressViewModel.InputField.ALL
            ))
            ActionPending -> {
                viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Idle(
                    PostalAddressViewModel.InputField.ALL
                ))
            }
            ActionSuccessWithResult -> {
                viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Success(
                    viewModel.editAddressConfiguration.deleteSuccessText
                ))
                // The event goes out after the Success state is set, as in the add path.
                viewModel.eventChannel.send(NoOpInput)
            }
        }
    }
}
