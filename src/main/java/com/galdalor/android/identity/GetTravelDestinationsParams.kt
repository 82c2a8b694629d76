package com.galdalor.android.identity

import androidx.annotation.RawRes
import com.galdalor.android.retail.journey.cardsmanagement.R

/**
 * Parameter object for getting the list of travel destinations.
 *
 * @param resDestinationsFileId Raw resource id of the file containing the travel destinations.
 * @param destinationIds Optional [Map] of [String] keys to [List]s of destination ids.
 */
public data class GetTravelDestinationsParams private constructor(
    @RawRes public val resDestinationsFileId: Int,
    public val destinationIds: Map<String, List<String>>?,
) {
    /**
     * build() works with no properties set: the raw resource defaults to travel_destinations and
     * destinationIds stays null.
     */
    public class GetTravelDestinationsParamsBuilder {
        /**
         * Optional [Map] of [String] keys to [List]s of destination ids.
         */
        public var destinationIds: Map<String, List<String>>? = null

        /**
         * Raw resource containing the travel destinations. Defaults to `R.raw.travel_destinations`.
         */
        @RawRes
        public var resDestinationsFileId: Int = R.raw.travel_destinations

        /**
         * The arguments are passed by position, and neither is checked, so any Int is accepted as
         * the raw resource id.
         */
        public fun build(): GetTravelDestinationsParams = GetTravelDestinationsParams(resDestinationsFileId, destinationIds)
    }
}
