/*
 * Holds the settings for a country selector screen: the set of country codes it offers, the code
 * that starts selected, and the texts for its titles and its no-results message. A mutable Builder
 * starts from defaults (the full world country set, no selected code and text resources) and
 * build() normalizes the codes into a new instance. The constructor is private, so build() is the
 * only way to get one.
 */
package com.galdalor.android.identity

import com.galdalor.android.design.R
import com.galdalor.android.design.country.grouping.getWorldCountries
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the country selector.
 *
 * By default, all the existing countries from the world will be loaded.
 *
 * If you want to filter the countries pass the countries codes to [countries] property.
 *
 */
public class CountrySelectorConfig private constructor(
    public val countries: HashSet<String>,
    public val selectedCountry: String,
    public val allTitle: DeferredText,
    public val selectedCountryTitle: DeferredText,
    public val screenTitle: DeferredText,
    public val noResultsTitle: DeferredText,
    public val noResultsMessage: DeferredText
) {

    /**
     * Builder for [CountrySelectorConfig].
     */
    public class Builder {
        // All countries
        public var countries: HashSet<String> = getWorldCountries()
        /**
         * An empty value is passed through build() unchanged instead of being normalized.
         */
        public var selectedCountry: String = ""
        public var allTitle: DeferredText = DeferredText.Resource(R.string.bds_country_selector_all_title)
        public var selectedCountryTitle: DeferredText =
            DeferredText.Resource(R.string.bds_country_selector_selected_country_title)
        public var screenTitle: DeferredText = DeferredText.Resource(R.string.bds_country_selector_screen_title)
        public var noResultsTitle: DeferredText = DeferredText.Resource(R.string.bds_country_selector_no_results_title)
        public var noResultsMessage: DeferredText =
            DeferredText.Resource(R.string.bds_country_selector_no_results_message)

        /**
         * Builds the [CountrySelectorConfig].
         */
        public fun build(): CountrySelectorConfig {
            // Each code goes through normalizeCountryCode and the result is collected into a new
            // set, so codes that normalize to the same value end up as one entry.
            val countriesUppercase = countries.map { CountryCodeValidator.normalizeCountryCode(it) }.toHashSet()
            // Normalization is skipped for an empty selected code, which reaches the config as an
            // empty string.
            val uppercaseSelectedCountry = if (selectedCountry.isEmpty()) {
                selectedCountry
            } else {
                CountryCodeValidator.normalizeCountryCode(selectedCountry)
            }
            // Texts are passed as DeferredText and not resolved here, so they are resolved later
            // by whoever reads the config.
            return CountrySelectorConfig(
                countries = countriesUppercase,
                selectedCountry = uppercaseSelectedCountry,
                allTitle = allTitle,
                selectedCountryTitle = selectedCountryTitle,
                screenTitle = screenTitle,
                noResultsTitle = noResultsTitle,
                noResultsMessage = noResultsMessage
            )
        }
    }
}
