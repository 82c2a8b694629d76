/*
 * Holds the two title functions that a destination selection screen uses for countries and
 * regions, and is built through Builder. By default, each function delegates to the current
 * TravelNoticeFormatters at call time.
 */
package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder. Builder falls back to the
 * TravelNoticeFormatters defaults for any title left unset.
 */
class TravelDestinationSelectionUiData private constructor(
    val destinationCountryTitle: Function1<TravelDestination, String>,
    val destinationRegionTitle: Function2<TravelDestination, TravelDestinationRegion, String>,
) {

    /**
     * Functions are compared with their own equals. The default objects are singletons, so two
     * instances built with defaults are equal, while two separate lambdas with the same body
     * usually are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelDestinationSelectionUiData) return false

        if (destinationCountryTitle != other.destinationCountryTitle) return false
        if (destinationRegionTitle != other.destinationRegionTitle) return false

        return true
    }

    /**
     * This is consistent with equals: both functions are combined with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = destinationCountryTitle.hashCode()
        result = 31 * result + destinationRegionTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "TravelDestinationSelectionUiDataMapper(" +
                "destinationCountryTitle=$destinationCountryTitle, " +
                "destinationRegionTitle=$destinationRegionTitle" +
                ")"
    }

    /**
     * Its fields are mutable, and each build call captures their current values, so later changes
     * to the builder do not affect instances already built.
     */
    class Builder {
        var destinationCountryTitle: Function1<TravelDestination, String> = DefaultCountryTitle
        var destinationRegionTitle: Function2<TravelDestination, TravelDestinationRegion, String> = DefaultRegionTitle

        fun build(): TravelDestinationSelectionUiData {
            return TravelDestinationSelectionUiData(
                destinationCountryTitle = destinationCountryTitle,
                destinationRegionTitle = destinationRegionTitle,
            )
        }

        object DefaultCountryTitle : Function1<TravelDestination, String> {
            /**
             * TravelNoticeFormatters.formatters is read on every call, so later changes to the defaults are
             * picked up.
             */
            override fun invoke(country: TravelDestination): String {
                return TravelNoticeFormatters.formatters.countryTitle()(country)
            }
        }

        object DefaultRegionTitle : Function2<TravelDestination, TravelDestinationRegion, String> {
            /**
             * This passes both the country and the region to the current regionTitle formatter.
             */
            override fun invoke(country: TravelDestination, region: TravelDestinationRegion): String {
                return TravelNoticeFormatters.formatters.regionTitle()(country, region)
            }
        }
    }
}
