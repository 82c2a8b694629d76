package com.galdalor.android.client.gen2.arrangementclient2.api

import dev.drewhamilton.extracare.DataApi

public object BalancesApiParams {

    /**
     * Runs the initializer on a fresh Builder. Any field it does not set stays null and is left
     * out of the request. For example, getAggregations { includeTotals = true } adds only
     * includeTotals to the query.
     */
    public fun getAggregations(initializer: GetAggregations.Builder.() -> Unit): GetAggregations {
        return GetAggregations.Builder().apply(initializer).build()
    }

    public fun getFavoriteCurrencies(initializer: GetFavoriteCurrencies.Builder.() -> Unit): GetFavoriteCurrencies {
        return GetFavoriteCurrencies.Builder().apply(initializer).build()
    }

    /**
     * The GetAggregations request parameters.
     *
     * @property contentLanguage Sent as the Content-Language header
     * @property productKindIds Filter by a list of product kind IDs
     * @property externalProductKindIds Filter by a list of external product kind IDs
     * @property groupedBy grouping parameter
     * @property includeTotals Include totals in respond
     */
    @DataApi
    public class GetAggregations(
        public val contentLanguage: String? = null,
        public val productKindIds: List<Int>? = null,
        public val externalProductKindIds: List<String>? = null,
        public val groupedBy: String? = null,
        public val includeTotals: Boolean? = null,
    ) {

        public class Builder {

            /**
             * Sets the supported language.
             */
            public var contentLanguage: String? = null

            /**
             * Filter by a list of product kind IDs
             */
            public var productKindIds: List<Int>? = null

            /**
             * Filter by a list of external product kind IDs
             */
            public var externalProductKindIds: List<String>? = null

            /**
             * grouping parameter
             */
            public var groupedBy: String? = null

            /**
             * Include totals in respond
             */
            public var includeTotals: Boolean? = null

            public fun build(): GetAggregations {
                // Arguments are positional and must follow constructor order. contentLanguage and
                // groupedBy are both String?, so swapping them would still compile.
                return GetAggregations(contentLanguage, productKindIds, externalProductKindIds, groupedBy, includeTotals)
            }
        }
    }

    /**
     * The GetFavoriteCurrencies request parameters.
     */
    public class GetFavoriteCurrencies {

        public class Builder {

            /**
             * There are no fields, so an initializer has nothing to set and every instance is
             * equivalent.
             */
            public fun build(): GetFavoriteCurrencies {
                return GetFavoriteCurrencies()
            }
        }
    }
}
