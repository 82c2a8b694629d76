/*
 * Names a country code in the default display locale via Locale.displayCountry.
 */
package com.galdalor.android.design.country.provider

import java.util.Locale

class CountryNameProvider : CountryProvider<String>() {

    override fun valueOf(countryCode: String): String = Locale("", countryCode).displayCountry
}
