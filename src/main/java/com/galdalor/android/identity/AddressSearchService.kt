package com.galdalor.android.identity

interface AddressSearchService
{
    sealed class AddressSearchState
    {
        object AddressSearchIdle: AddressSearchService.AddressSearchState()
    }

    @Deprecated(message = "Deprecated and subject to removal in future releases. Please use `searchAddress(AddressAutocompleteSearchRequest)` instead.")
    suspend fun searchAddressLegacy(query: String): Any?

    suspend fun searchAddress(request: AddressSearchRequest): Any?
    {
        // By default no search runs, and the idle state comes back straight away.
        return AddressSearchResultIdle(AddressSearchState.AddressSearchIdle)
    }
}
