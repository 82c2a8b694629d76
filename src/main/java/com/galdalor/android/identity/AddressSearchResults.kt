package com.galdalor.android.identity

/** A query of the address autocomplete: the text the user typed so far. */
class AddressSearchRequest(val query: String)

/** The answer of an address search that did not run: it only carries the search's [state]. */
data class AddressSearchResultIdle(val state: AddressSearchService.AddressSearchState)
