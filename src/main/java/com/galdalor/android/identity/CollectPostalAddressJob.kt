package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen

/**
 * Collects the address suggestions of the view model into this screen.
 *
 * @see AddressSuggestionCollector
 */
private suspend fun EditPostalAddressScreen.collectPostalAddress() {
    // Suspends until the suggestions flow completes, passing each value to
    // AddressSuggestionCollector.
    viewModel.addressSuggestions.collect(AddressSuggestionCollector(this))
}
