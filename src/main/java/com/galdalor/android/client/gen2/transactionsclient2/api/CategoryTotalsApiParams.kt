package com.galdalor.android.client.gen2.transactionsclient2.api

import dev.drewhamilton.extracare.DataApi

/**
 * Groups the request parameters for the category totals call. Callers outside this module go
 * through create, because the Builder constructor is internal.
 */
object CategoryTotalsApiParams {

    /**
     * Create an instance of [GetCategorytotals] using a builder initializer lambda.
     */
    public fun create(initializer: CategoryTotalsApiParams.GetCategorytotals.Builder.() -> Unit): CategoryTotalsApiParams.GetCategorytotals {
        val builder = CategoryTotalsApiParams.GetCategorytotals.Builder()
        // The lambda runs before build, so every required field must be set inside it. Otherwise
        // build throws.
        builder.initializer()
        return builder.build()
    }

    @DataApi
    public class GetCategorytotals(
        /**
         * Filter by DEBIT or CREDIT transactions
         */
        public val creditDebitIndicator: String,
        /**
         * Filter to get total transactions starting from this date
         */
        public val periodStartDate: String,
        /**
         * Filter to get total transactions ending on this date
         */
        public val periodEndDate: String,
        /**
         * Restrict search to only these account IDs
         */
        public val arrangementIds: List<String>? = null,
        /**
         * Combine totals together in this interval
         */
        public val intervalDuration: String? = null,
        /**
         * If not specified (top level request), return a list of totals by category; if specified,
         * returns a list of child totals of a category
         */
        public val parentCategory: String? = null,
    ) {
        /**
         * All fields are nullable so the builder can be partly filled while the lambda runs.
         * Nullness is checked only in build.
         */
        public class Builder internal constructor() {
            /**
             * Filter by DEBIT or CREDIT transactions
             */
            public var creditDebitIndicator:
                        String? = null

            /**
             * Filter to get total transactions starting from this date
             */
            public var periodStartDate:
                        String? = null

            /**
             * Filter to get total transactions ending on this date
             */
            public var periodEndDate:
                        String? = null

            /**
             * Restrict search to only these account IDs
             */
            public var arrangementIds:
                        List<String>? = null

            /**
             * Combine totals together in this interval
             */
            public var intervalDuration:
                        String? = null

            /**
             * If not specified (top level request), return a list of totals by category; if specified,
             * returns a list of child totals of a category
             */
            public var parentCategory:
                        String? = null

            /**
             * creditDebitIndicator, periodStartDate and periodEndDate are required. If any is
             * missing, build throws IllegalArgumentException with the same message for each, so
             * the message does not say which one. The other three pass through as null. No value
             * is checked for format here, including the date strings.
             */
            public fun build(): CategoryTotalsApiParams.GetCategorytotals = CategoryTotalsApiParams.GetCategorytotals(
                creditDebitIndicator = this.creditDebitIndicator ?: throw IllegalArgumentException("Required value was null."),
                periodStartDate = this.periodStartDate ?: throw IllegalArgumentException("Required value was null."),
                periodEndDate = this.periodEndDate ?: throw IllegalArgumentException("Required value was null."),
                arrangementIds = this.arrangementIds,
                intervalDuration = this.intervalDuration,
                parentCategory = this.parentCategory,
            )
        }
    }

}
