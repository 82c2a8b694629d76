package com.galdalor.android.client.gen2.transactionsclient2.api

import dev.drewhamilton.extracare.DataApi
import java.math.BigDecimal

/**
 * Defined in **TurnoversApi**
 */
object TurnoversApiParams {
    /**
     * Parameters for retrieving aggregated turn-overs grouped by intervals.
     *
     * @param periodStartDate Period start date.
     * @param periodEndDate Period end date.
     * @param intervalDuration The interval duration.
     * @param arrangementIds The list of arrangement IDs.
     * @param intervalStartDay The day on which an interval starts.
     * @param forecast The forecast flag.
     */
    @DataApi class GetTurnovers(
        val periodStartDate: String,
        val periodEndDate: String,
        val intervalDuration: String,
        val arrangementIds: List<String>? = null,
        val intervalStartDay: BigDecimal? = null,
        val forecast: String? = null
    ) {
        /**
         * The fields are nullable so they can be set in any order. build() enforces the three
         * required ones.
         */
        class Builder {
            var periodStartDate: String? = null
            var periodEndDate: String? = null
            var intervalDuration: String? = null
            var arrangementIds: List<String>? = null
            var intervalStartDay: BigDecimal? = null
            var forecast: String? = null

            /**
             * Throws IllegalArgumentException if periodStartDate, periodEndDate or
             * intervalDuration is unset. The optional fields pass through, and may be null.
             */
            fun build() = GetTurnovers(
                    periodStartDate = this.periodStartDate
                            ?: throw IllegalArgumentException("Required value was null."),
                    periodEndDate = this.periodEndDate
                            ?: throw IllegalArgumentException("Required value was null."),
                    intervalDuration = this.intervalDuration
                            ?: throw IllegalArgumentException("Required value was null."),
                    arrangementIds = this.arrangementIds,
                    intervalStartDay = this.intervalStartDay,
                    forecast = this.forecast
            )
        }
    }

    /**
     * Configures a fresh Builder, for example build { periodStartDate = ...; periodEndDate = ...;
     * intervalDuration = ... }, then applies the same required-field checks.
     */
    inline fun build(initializer: GetTurnovers.Builder.() -> Unit) = GetTurnovers.Builder().apply(initializer).build()
}
