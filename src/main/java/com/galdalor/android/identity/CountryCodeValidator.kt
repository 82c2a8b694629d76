/*
 * Uppercases a country code with the root locale and accepts it only if it is in the allowed list,
 * which defaults to Locale's ISO codes.
 */
package com.galdalor.android.identity

import java.util.Locale

open class CountryCodeValidator(
    private val availableCountriesCodes: Array<String> = Locale.getISOCountries(),
) {

    fun normalizeCountryCode(countryCode: String): String {
        val normalizedCountryCode = countryCode.uppercase(Locale.ROOT)
        require(availableCountriesCodes.contains(normalizedCountryCode)) { "Invalid country code: $countryCode" }
        return normalizedCountryCode
    }

    /**
     * The companion gives a default instance, so normalizeCountryCode can be called on the class
     * name.
     */
    companion object : CountryCodeValidator()
}
