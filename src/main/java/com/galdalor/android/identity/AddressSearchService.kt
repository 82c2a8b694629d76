package com.galdalor.android.identity

interface AddressSearchService : Store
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

    /**
     * The address form's search: the answer of [searchAddressLegacy] for the query; an answer that is no search
     * result (the default use case's) is a failed search.
     */
    override suspend fun load(identity: String): NonInstantiableBase7 =
        searchAddressLegacy(identity) as? NonInstantiableBase7 ?: EmptyState8.INSTANCE

    /** The addresses within [state], a picked address that holds several: the search for the query again, by default. */
    override suspend fun save(state: TextValueSet, identity: String): NonInstantiableBase7 = load(identity)
}
