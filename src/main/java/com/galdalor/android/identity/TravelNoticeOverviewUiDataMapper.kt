package com.galdalor.android.identity

import java.time.LocalDate

/**
 * A configuration class for managing how travel notice overview data is mapped to UI components.
 *
 * This class allows for customization of the display format for destinations, travel dates, and emergency contact.
 *
 * @param destinationsDescription A function that maps a [List] of [SearchItem] to a human-readable
 *   destination string.
 * @param datesDescription A function that formats the departure and return dates into a human-readable string.
 * @param contactDescription A function that formats the emergency contact details into a human-readable string.
 */
data class TravelNoticeOverviewUiDataMapper private constructor(
    val destinationsDescription: (List<SearchItem>) -> String,
    val datesDescription: (departureDate: LocalDate, returnDate: LocalDate, formatter: TemporalFormatter) -> String,
    val contactDescription: (TravelNoticeContact?) -> String?
) {

    /**
     * The constructor is private, so instances only come from this Builder, and every lambda has a
     * default.
     */
    class Builder {
        var destinationsDescription: (List<SearchItem>) -> String = { destinations ->
            DestinationsDescription.mapper(destinations)
        }

        /**
         * The default joins the two formatted dates with an en dash (U+2013) between spaces, e.g.
         * "<departure> – <return>". Date order is not checked.
         */
        var datesDescription: (
            departureDate: LocalDate,
            returnDate: LocalDate,
            formatter: TemporalFormatter
        ) -> String =
            { departureDate, returnDate, dateFormatter ->
                "${dateFormatter.format(departureDate)} \u2013 ${dateFormatter.format(returnDate)}"
            }

        /**
         * The contact may be null, and the mapper may return null too.
         */
        var contactDescription: (TravelNoticeContact?) -> String? =
            {
                ContactDescription.mapper(it)
            }

        fun build(): TravelNoticeOverviewUiDataMapper =
            TravelNoticeOverviewUiDataMapper(
                destinationsDescription = destinationsDescription,
                datesDescription = datesDescription,
                contactDescription = contactDescription
            )

    }

}
