/*
 * Bundles four functions that turn travel destinations and dates into display strings. The Builder
 * starts with defaults, and its public vars let callers replace any of them before build.
 */
package com.galdalor.android.identity

import java.time.LocalDate

data class TravelNoticeDetailsUiDataMapper private constructor(
    val destinationCountryTitle: Function1<TravelDestination, String>,
    val destinationRegionTitle: Function2<TravelDestination, TravelDestinationRegion, String>,
    val formatDepartureDate: Function2<LocalDate, DateFormatter5, String>,
    val formatReturnDate: Function2<LocalDate, DateFormatter5, String>
) {

    class Builder {
        /**
         * This default reads TravelNoticeFormatters.formatters when the function runs, not when
         * the builder is created, so it uses whatever formatters are set at that time.
         */
        var destinationCountryTitle: Function1<TravelDestination, String> = { country: TravelDestination ->
            TravelNoticeFormatters.formatters.countryTitle().invoke(country)
        }
        var destinationRegionTitle: Function2<TravelDestination, TravelDestinationRegion, String> =
            { country: TravelDestination, region: TravelDestinationRegion ->
                TravelNoticeFormatters.formatters.regionTitle().invoke(country, region)
            }
        /**
         * Both date defaults delegate to the given formatter, so departure and return dates look
         * the same unless one is replaced.
         */
        var formatDepartureDate: Function2<LocalDate, DateFormatter5, String> =
            { departureDate: LocalDate, dateFormatter: DateFormatter5 ->
                dateFormatter.format(departureDate)
            }
        var formatReturnDate: Function2<LocalDate, DateFormatter5, String> =
            { arrivalDate: LocalDate, dateFormatter: DateFormatter5 ->
                dateFormatter.format(arrivalDate)
            }

        fun build(): TravelNoticeDetailsUiDataMapper {
            return TravelNoticeDetailsUiDataMapper(
                destinationCountryTitle,
                destinationRegionTitle,
                formatDepartureDate,
                formatReturnDate
            )
        }
    }
}
