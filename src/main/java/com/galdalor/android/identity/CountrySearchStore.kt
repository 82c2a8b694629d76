package com.galdalor.android.identity

import com.galdalor.android.design.country.provider.CountryNameProvider
import com.galdalor.android.design.country.provider.CountryProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galdalor.android.identity.CountryListItem as ListItem

/**
 * Handles search and filtering of countries locally.
 *
 * @param configuration country display configuration
 * @param nameProvider provides localized country names
 */
class CountrySelectorViewModel(
    private val configuration: CountrySelectorConfig,
    val nameProvider: CountryNameProvider,
    private val countryProvider: CountryProvider<String>? = null
) {
    data class ViewState(val visibleItems: List<ListItem>)

    /**
     * The eager collection in viewState runs on this main-thread scope for as long as the scope is
     * active.
     */
    private val storeScope = MainScope()

    /**
     * Both headers are built once, so their titles are read from the configuration only at
     * construction.
     */
    private val selectedCountryHeader = ListItem.HeaderItem(configuration.selectedCountryTitle)
    private val allCountriesHeader = ListItem.HeaderItem(configuration.allTitle)

    /**
     * Query entered by the user.
     *
     * Updated via [setQuery] when search text changes.
     */
    private val queryState = MutableStateFlow("")

    /**
     * UI state built from:
     * 1. Current search query
     * 2. Configured countries
     * 3. Sorting
     * 4. Header rules
     */
    val viewState: StateFlow<ViewState> = queryState
        .map { query -> ViewState(buildItems(query)) }
        .stateIn(
            scope = storeScope,
            started = SharingStarted.Eagerly,
            initialValue = ViewState(buildItems(""))
        )

    /**
     * Updates the search query.
     *
     * @param newQuery user input search query
     */
    fun setQuery(newQuery: String) {
        // StateFlow ignores a value equal to the current one, so repeating the same query does not
        // rebuild the list.
        queryState.value = newQuery
    }

    /**
     * Filters countries based on search query.
     *
     * Filtering checks:
     * - Country code
     * - Localized country name
     * - Name from the optional country provider
     *
     * Empty query returns full list.
     *
     * @param query current search text
     * @return filtered country list
     */
    private fun filterByQuery(query: String): List<String> =
        configuration.countries.filter { code ->
            matchesQuery(code, query)
        }

    /**
     * Builds UI list with headers.
     *
     * - Sort with [MapValueComparator]
     * - Show "Selected Country" header only when
     *   no search query and user has selected country
     * - Show "All Countries" header if list not empty
     *
     * @param query search query
     * @return final list displayed in UI
     */
    private fun buildItems(query: String): List<ListItem> {
        // An empty query skips filtering. Any other query, even a single space, is matched
        // case-insensitively as a substring of the localized name, the provider name or the code;
        // for example "de" matches the code "DE".
        val filtered = if (query.isEmpty()) {
            configuration.countries
        } else {
            filterByQuery(query)
        }

        // Only the filtered list is sorted. The selected-country entry above it keeps its fixed
        // place first.
        val sorted = filtered.sortedWith(MapValueComparator(this@CountrySelectorViewModel))
        val contentItems = sorted.map { ListItem.ContentItem(it) }

        return buildList {
            // The selected country is listed only while the query is empty. If it is also in
            // countries, it appears again in the sorted list below.
            if (query.isEmpty() && configuration.selectedCountry.isNotEmpty()) {
                add(selectedCountryHeader)
                add(ListItem.ContentItem(configuration.selectedCountry))
            }
            // With no matches there is no header at all, so a search that finds nothing produces
            // an empty list.
            if (contentItems.isNotEmpty()) {
                add(allCountriesHeader)
            }

            addAll(contentItems)
        }
    }

    /**
     * Checks whether a country matches the query.
     *
     * Uses case-insensitive matching.
     *
     * Matches:
     * - Country code
     * - Country display name
     * - Name from the optional country provider
     *
     * @param countryIso country code
     * @param query search query
     * @return true if matches search
     */
    private fun matchesQuery(countryIso: String, query: String): Boolean =
        (nameProvider.get(countryIso).contains(query, ignoreCase = true) ||
                countryProvider?.get(countryIso)?.contains(query, ignoreCase = true) ?: false ||
                countryIso.contains(query, ignoreCase = true))
}
