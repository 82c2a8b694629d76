/*
 * Emits Loading, then fetches addresses for the country alone when place is null or for the place
 * within the country, and emits one final AddressLoadState mapped from the provider's result.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AddressLoadState>.fetchStateCollector(
    place: Address?,
    viewModel: AddressSearchViewModel,
    countryCode: String,
) {
    emit(AddressLoadState.Loading)
    val result = when (place) {
        null -> viewModel.searchResultsProvider.fetchAddresses(countryCode)
        else -> viewModel.searchResultsProvider.fetchAddressesFor(place, countryCode)
    }
    // This when is an expression with no else branch, so it must cover every result type; a new
    // result type needs its own branch here.
    emit(
        when (result) {
            EmptyState8 -> AddressLoadState.Error
            EmptyState11 -> AddressLoadState.Initial
            EmptyState13 -> AddressLoadState.NewAddressesLoaded(addresses = emptyList())
            is SuccessResult -> {
                AddressLoadState.NewAddressesLoaded(addresses = result.dataItems)
            }
        },
    )
}
