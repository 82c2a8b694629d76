/*
 * Looks up an address for the given input. The state first moves to Cancelled2; a null input goes
 * straight to LoadingFailure with the add-address error texts. Otherwise findAddress runs, an
 * AddressResultSuccess becomes LoadingSuccess with its address, and any other result gives the
 * same LoadingFailure.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.AddressResultSuccess
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postalCodeLookupContinuation(viewModel: PostalAddressViewModel, input: String?) {
    viewModel.state.setValue(PostalAddressViewModel.AddressFormState.Cancelled2)
    // On a null input the function returns early, so findAddress is never called.
    input ?: run {
        viewModel.state.setValue(PostalAddressViewModel.AddressFormState.LoadingFailure(viewModel.addAddressConfiguration.requestErrorMessageTextTitle, viewModel.addAddressConfiguration.requestErrorMessageTextSubtitle))
        return
    }
    val result = viewModel.useCase.findAddress(input)
    viewModel.state.setValue(when (result) {
        is AddressResultSuccess -> PostalAddressViewModel.AddressFormState.LoadingSuccess(result.address)
        else -> PostalAddressViewModel.AddressFormState.LoadingFailure(viewModel.addAddressConfiguration.requestErrorMessageTextTitle, viewModel.addAddressConfiguration.requestErrorMessageTextSubtitle)
    })
}
