/*
 * Holds autocomplete settings for the address form: a debounce duration, a minimum character
 * count, and a map from form fields to autocomplete fields. The constructor is private, so
 * instances come only from Builder. Builder's mutable properties start at the companion defaults,
 * and chained setters overwrite them before build() reads them. equals, hashCode and toString are
 * written by hand over the same three properties, so two configurations with equal values compare
 * equal, as a data class would.
 */
package com.galdalor.android.identity.journey.userprofile.address.autocomplete

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class AddressAutocompleteConfiguration private constructor(
    @get:JvmName("getDebounceSeconds")
    val debounceTime: Duration,
    val minimumNumberOfCharacters: Int,
    val userManagerAutocompleteMapping: Map<PostalAddressScreenConfiguration.FormField, AutocompleteField>
) {

    enum class AutocompleteField {
        STREET, SECONDARY, CITY, ADMINISTRATIVE_AREA, POSTAL_CODE, COUNTRY
    }

    class Builder {
        var debounceTime: Duration = defaultDebounceTime
        var minimumNumberOfCharacters: Int = defaultMinimumNumberOfCharacters
        var userManagerAutocompleteMapping: Map<PostalAddressScreenConfiguration.FormField, AutocompleteField> = defaultFieldMapping

        /**
         * For Java callers this setter is named setDebounceSeconds. Each setter returns the
         * builder so calls can be chained.
         */
        @JvmName("setDebounceSeconds")
        fun setDebounceTime(value: Duration): Builder = apply { debounceTime = value }

        fun setMinimumNumberOfCharacters(value: Int): Builder = apply { minimumNumberOfCharacters = value }

        fun setUserManagerAutocompleteMapping(
            value: Map<PostalAddressScreenConfiguration.FormField, AutocompleteField>
        ): Builder = apply { userManagerAutocompleteMapping = value }

        /**
         * Each call creates a new configuration from the builder's current values, so the builder
         * can be changed and built again.
         */
        fun build() = AddressAutocompleteConfiguration(
            debounceTime = debounceTime,
            minimumNumberOfCharacters = minimumNumberOfCharacters,
            userManagerAutocompleteMapping = userManagerAutocompleteMapping
        )
    }

    /**
     * Map equality compares entries, not insertion order, so two mappings with the same pairs are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressAutocompleteConfiguration) return false
        if (debounceTime != other.debounceTime) return false
        if (minimumNumberOfCharacters != other.minimumNumberOfCharacters) return false
        if (userManagerAutocompleteMapping != other.userManagerAutocompleteMapping) return false
        return true
    }

    /**
     * Combines the same three properties that equals compares, with the usual multiplier of 31, so
     * equal configurations get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = debounceTime.hashCode()
        result = 31 * result + minimumNumberOfCharacters
        result = 31 * result + userManagerAutocompleteMapping.hashCode()
        return result
    }

    override fun toString(): String =
        "AddressAutocompleteConfiguration(debounceTime=$debounceTime, " +
            "minimumNumberOfCharacters=$minimumNumberOfCharacters, " +
            "userManagerAutocompleteMapping=$userManagerAutocompleteMapping)"

    companion object {
        /**
         * Half a second, that is 500 milliseconds.
         */
        val defaultDebounceTime = 0.5.seconds
        const val defaultMinimumNumberOfCharacters = 3
        /**
         * Six form fields are mapped, one for each AutocompleteField value. Any FormField not
         * listed here has no entry by default.
         */
        val defaultFieldMapping = mapOf(
            PostalAddressScreenConfiguration.FormField.StreetNameField to AutocompleteField.STREET,
            PostalAddressScreenConfiguration.FormField.AddressLineField to AutocompleteField.SECONDARY,
            PostalAddressScreenConfiguration.FormField.CityField to AutocompleteField.CITY,
            PostalAddressScreenConfiguration.FormField.BuildingNumberField to AutocompleteField.ADMINISTRATIVE_AREA,
            PostalAddressScreenConfiguration.FormField.CountryField to AutocompleteField.POSTAL_CODE,
            PostalAddressScreenConfiguration.FormField.DepartmentField to AutocompleteField.COUNTRY
        )
    }
}
