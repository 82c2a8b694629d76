/*
 * Holds the parameter objects for the AccountsApi methods: one immutable data class per endpoint,
 * each with a mutable Builder and a factory function. A caller passes a lambda to the factory,
 * which creates a Builder, runs the lambda on it to set fields, and then calls build() to copy
 * them into the data class. Required fields are nullable in the Builder and are checked in
 * build(). Optional fields stay null unless set, and AccountsApi leaves null fields out of the
 * request.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import com.galdalor.android.client.gen2.arrangementclient2.model.FilterAccountsRequest
import com.galdalor.android.client.gen2.arrangementclient2.model.TimePeriod
import dev.drewhamilton.extracare.DataApi

object AccountsApiParams {

    @DataApi
    data class FilterAccounts(
        val filterAccountsRequest: FilterAccountsRequest
    ) {

        /**
         * The internal constructor keeps code outside this module from creating a Builder
         * directly; such code gets one only through newFilterAccounts.
         */
        class Builder internal constructor() {

            var filterAccountsRequest: FilterAccountsRequest? = null

            /**
             * requireNotNull throws IllegalArgumentException when filterAccountsRequest was never
             * set.
             */
            fun build() = FilterAccounts(
                filterAccountsRequest = requireNotNull(filterAccountsRequest)
            )
        }
    }

    fun newFilterAccounts(
        initializer: FilterAccounts.Builder.() -> Unit
    ): FilterAccounts {
        return FilterAccounts.Builder().apply(initializer).build()
    }

    @DataApi
    data class GetBalanceHistory(
        val arrangementIds: String,
        val accept: String? = null,
        val dateFrom: java.time.OffsetDateTime? = null,
        val dateTo: java.time.OffsetDateTime? = null,
        val timePeriod: TimePeriod? = null,
        val format: String? = null
    ) {

        class Builder internal constructor() {

            var arrangementIds: String? = null
            var accept: String? = null
            var dateFrom: java.time.OffsetDateTime? = null
            var dateTo: java.time.OffsetDateTime? = null
            var timePeriod: TimePeriod? = null
            var format: String? = null

            /**
             * Only arrangementIds is required, and build() fails if it is null; every other field
             * is passed through as is.
             */
            fun build() = GetBalanceHistory(
                arrangementIds = requireNotNull(arrangementIds),
                accept = accept,
                dateFrom = dateFrom,
                dateTo = dateTo,
                timePeriod = timePeriod,
                format = format
            )
        }
    }

    fun newGetBalanceHistory(
        initializer: GetBalanceHistory.Builder.() -> Unit
    ): GetBalanceHistory {
        return GetBalanceHistory.Builder().apply(initializer).build()
    }

    @DataApi
    data class GetBalanceHistoryForArrangement(
        val arrangementId: String,
        val dateFrom: java.time.OffsetDateTime? = null,
        val dateTo: java.time.OffsetDateTime? = null,
        val timePeriod: TimePeriod? = null,
        val from: Int? = null,
        val size: Int? = null,
        val cursor: String? = null
    ) {

        class Builder internal constructor() {

            var arrangementId: String? = null
            var dateFrom: java.time.OffsetDateTime? = null
            var dateTo: java.time.OffsetDateTime? = null
            var timePeriod: TimePeriod? = null
            var from: Int? = null
            var size: Int? = null
            var cursor: String? = null

            fun build() = GetBalanceHistoryForArrangement(
                arrangementId = requireNotNull(arrangementId),
                dateFrom = dateFrom,
                dateTo = dateTo,
                timePeriod = timePeriod,
                from = from,
                size = size,
                cursor = cursor
            )
        }
    }

    /**
     * For example, newGetBalanceHistoryForArrangement { arrangementId = "a1"; size = 20 } yields
     * an object with size 20 and every other optional field null.
     */
    fun newGetBalanceHistoryForArrangement(
        initializer: GetBalanceHistoryForArrangement.Builder.() -> Unit
    ): GetBalanceHistoryForArrangement {
        return GetBalanceHistoryForArrangement.Builder().apply(initializer).build()
    }
}
