/*
 * Holds the parameters for a category period totals request and a small builder DSL for them.
 * build runs the initializer on a fresh Builder whose nullable fields are assigned by name.
 * Builder.build then copies those fields into an immutable GetCategoryPeriodTotals, which
 * CategoryPeriodTotalsApi reads to fill its query string.
 */
package com.galdalor.android.client.gen2.transactionsclient2.api

import dev.drewhamilton.extracare.DataApi
import java.math.BigDecimal

object CategoryPeriodTotalsApiParams {

    fun build(initializer: GetCategoryPeriodTotals.Builder.() -> Unit): GetCategoryPeriodTotals =
        GetCategoryPeriodTotals.Builder()
            .apply(initializer)
            .build()

    @DataApi
    data class GetCategoryPeriodTotals(
        val categories: List<String>,
        val creditDebitIndicator: String,
        val periodStartDate: String,
        val periodEndDate: String,
        val intervalStartDay: BigDecimal? = null,
        val arrangementIds: List<String>? = null,
        val intervalDuration: String? = null,
        val parentCategory: String? = null
    ) {
        class Builder {
            var categories: List<String>? = null
            var intervalStartDay: BigDecimal? = null
            var creditDebitIndicator: String? = null
            var arrangementIds: List<String>? = null
            var periodStartDate: String? = null
            var periodEndDate: String? = null
            var intervalDuration: String? = null
            var parentCategory: String? = null

            /**
             * categories, creditDebitIndicator, periodStartDate and periodEndDate are required,
             * and requireNotNull throws IllegalArgumentException here if any of them is unset. The
             * other four stay null when unset, and the request then leaves them out of the query.
             */
            fun build(): GetCategoryPeriodTotals = GetCategoryPeriodTotals(
                categories = requireNotNull(categories),
                intervalStartDay = intervalStartDay,
                creditDebitIndicator = requireNotNull(creditDebitIndicator),
                arrangementIds = arrangementIds,
                periodStartDate = requireNotNull(periodStartDate),
                periodEndDate = requireNotNull(periodEndDate),
                intervalDuration = intervalDuration,
                parentCategory = parentCategory
            )
        }
    }
}
