package com.galdalor.android.identity

/**
 * The default destination titles of the travel notice screens: a country by its name, a region
 * by its own name.
 */
object TravelNoticeFormatters {

    val formatters: Formatters = Formatters()

    class Formatters {
        fun countryTitle(): (TravelDestination) -> String = { country -> country.name }

        fun regionTitle(): (TravelDestination, TravelDestinationRegion) -> String = { _, region -> region.name }
    }
}
