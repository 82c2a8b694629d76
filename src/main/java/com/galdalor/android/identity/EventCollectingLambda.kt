/*
 * Collects the address form's state flow into an AddressFormStateCollector, and onEvent forwards a
 * single state to the fragment's onStateChanged.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class EventCollectingLambda(private val viewModel: AddressFormFragment) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.viewModelOf().state
            .collect(AddressFormStateCollector(viewModel))

    companion object {
        @JvmStatic
        suspend fun onEvent(viewModel: AddressFormFragment, e: AddressFormState) {
            viewModel.onStateChanged(e)
        }
    }
}
