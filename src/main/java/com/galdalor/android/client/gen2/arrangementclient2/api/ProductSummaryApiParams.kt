/*
 * Builds immutable parameter objects for four product-summary requests through a small builder
 * DSL. Each top-level function creates a fresh Builder, runs the caller's lambda on it so every
 * property is assigned first, and then calls build. Builder properties start as null. build passes
 * required ones through requireNotNull and forwards optional ones unchanged. A required field left
 * unset makes the call throw IllegalArgumentException, so no request object with a missing
 * required value is ever produced.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import com.galdalor.android.client.gen2.arrangementclient2.model.OrderByField
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParams
import com.galdalor.android.client.gen2.arrangementclient2.model.SortDirection
import dev.drewhamilton.extracare.DataApi

/**
 * Stateless holder: nothing is shared between calls, because every entry point allocates its own
 * Builder.
 */
public object ProductSummaryApiParams {

    /**
     * Usage: arrangementsByBusinessFunction { businessFunction = "a"; resourceName = "b";
     * privilege = "c" } yields an object whose other fields stay null; leaving out privilege
     * throws at build instead.
     */
    @Suppress("LongParameterList")
    public inline fun arrangementsByBusinessFunction(
        initializer: GetArrangementsByBusinessFunction.Builder.() -> Unit
    ): GetArrangementsByBusinessFunction = GetArrangementsByBusinessFunction.Builder().apply(initializer).build()

    /**
     * Only businessFunction, resourceName and privilege are non-null. Every other field defaults
     * to null, which here means the caller never set it.
     */
    @DataApi
    public data class GetArrangementsByBusinessFunction(
        public val businessFunction: String,
        public val resourceName: String,
        public val privilege: String,
        public val contentLanguage: String? = null,
        public val withLatestBalances: Boolean? = null,
        public val maskIndicator: Boolean? = null,
        public val debitAccount: Boolean? = null,
        public val creditAccount: Boolean? = null,
        public val externalTransferAllowed: Boolean? = null,
        public val productKindName: String? = null,
        public val legalEntityIds: List<String>? = null,
        public val sourceId: String? = null,
        public val favorite: Boolean? = null,
        public val searchTerm: String? = null,
        public val customOrder: Boolean? = null,
        public val favoriteFirst: Boolean? = null,
        public val subscriptions: List<String>? = null,
        public val hasParent: Boolean? = null,
        public val from: Int? = null,
        public val size: Int? = null,
        public val cursor: String? = null,
        public val orderBy: Set<OrderByField>? = null,
        public val direction: SortDirection? = null,
        public val ignoredProductKindNames: Set<String>? = null,
        public val productKindNames: Set<String>? = null
    ) {
        // Mutable and not thread-confined; a Builder is meant to be filled inside the initializer
        // lambda and then discarded.
        public class Builder {
            /**
             * These three are nullable only so the builder can start empty; build turns a null
             * here into an IllegalArgumentException.
             */
            public var businessFunction: String? = null
            public var resourceName: String? = null
            public var privilege: String? = null

            /**
             * Everything from here down is optional and copied into the result as-is, null
             * included.
             */
            public var contentLanguage: String? = null
            public var withLatestBalances: Boolean? = null
            public var maskIndicator: Boolean? = null
            public var debitAccount: Boolean? = null
            public var creditAccount: Boolean? = null
            public var externalTransferAllowed: Boolean? = null
            public var productKindName: String? = null
            public var legalEntityIds: List<String>? = null
            public var sourceId: String? = null
            public var favorite: Boolean? = null
            public var searchTerm: String? = null
            public var customOrder: Boolean? = null
            public var favoriteFirst: Boolean? = null
            public var subscriptions: List<String>? = null
            public var hasParent: Boolean? = null
            /**
             * from, size and cursor get no range or consistency check here; negative or mixed
             * values pass straight through to the request object.
             */
            public var from: Int? = null
            public var size: Int? = null
            public var cursor: String? = null
            public var orderBy: Set<OrderByField>? = null
            public var direction: SortDirection? = null
            public var ignoredProductKindNames: Set<String>? = null
            public var productKindNames: Set<String>? = null

            /**
             * Arguments are positional, so their order must match the constructor's parameter
             * order exactly. Swapping two values of the same type, such as two Boolean? flags,
             * would still compile but mis-assign them. The requireNotNull checks run in order, so
             * the first missing required field is the one reported.
             */
            public fun build(): GetArrangementsByBusinessFunction = GetArrangementsByBusinessFunction(
                requireNotNull(businessFunction),
                requireNotNull(resourceName),
                requireNotNull(privilege),
                contentLanguage,
                withLatestBalances,
                maskIndicator,
                debitAccount,
                creditAccount,
                externalTransferAllowed,
                productKindName,
                legalEntityIds,
                sourceId,
                favorite,
                searchTerm,
                customOrder,
                favoriteFirst,
                subscriptions,
                hasParent,
                from,
                size,
                cursor,
                orderBy,
                direction,
                ignoredProductKindNames,
                productKindNames
            )
        }
    }

    /**
     * Unlike the other entry points, this one cannot throw on a missing value, because
     * GetProductSummary has no required fields.
     */
    @Suppress("LongParameterList")
    public inline fun productSummary(initializer: GetProductSummary.Builder.() -> Unit): GetProductSummary =
        GetProductSummary.Builder().apply(initializer).build()

    /**
     * businessFunction, resourceName and privilege are optional here, even though
     * arrangementsByBusinessFunction demands them.
     */
    @DataApi
    public data class GetProductSummary(
        public val contentLanguage: String? = null,
        public val debitAccount: Boolean? = null,
        public val creditAccount: Boolean? = null,
        public val maskIndicator: Boolean? = null,
        public val ignoredProductKindNames: Set<String>? = null,
        public val businessFunction: String? = null,
        public val resourceName: String? = null,
        public val privilege: String? = null
    ) {
        // Mirrors the data class field for field. Every property is optional, so an empty
        // initializer lambda builds an all-null request.
        public class Builder {
            public var contentLanguage: String? = null
            public var debitAccount: Boolean? = null
            public var creditAccount: Boolean? = null
            public var maskIndicator: Boolean? = null
            public var ignoredProductKindNames: Set<String>? = null
            public var businessFunction: String? = null
            public var resourceName: String? = null
            public var privilege: String? = null

            /**
             * Plain positional copy with no validation; a mismatch with the constructor order
             * would silently swap same-typed values.
             */
            public fun build(): GetProductSummary = GetProductSummary(
                contentLanguage,
                debitAccount,
                creditAccount,
                maskIndicator,
                ignoredProductKindNames,
                businessFunction,
                resourceName,
                privilege
            )
        }
    }

    /**
     * Requires legalEntityIds; all paging, sorting and search options may be omitted.
     */
    @Suppress("LongParameterList")
    public inline fun productSummaryEntitlementsByLegalEntityId(
        initializer: GetProductSummaryEntitlementsByLegalEntityId.Builder.() -> Unit
    ): GetProductSummaryEntitlementsByLegalEntityId = GetProductSummaryEntitlementsByLegalEntityId.Builder()
        .apply(initializer)
        .build()

    /**
     * legalEntityIds is non-null, but nothing checks for an empty list, so emptyList() is
     * accepted.
     */
    @DataApi
    public data class GetProductSummaryEntitlementsByLegalEntityId(
        public val legalEntityIds: List<String>,
        public val arrangementIds: List<String>? = null,
        public val ignoredArrangementIds: List<String>? = null,
        public val searchTerm: String? = null,
        public val from: Int? = null,
        public val size: Int? = null,
        public val cursor: String? = null,
        public val orderBy: Set<OrderByField>? = null,
        public val direction: SortDirection? = null
    ) {
        // legalEntityIds is nullable here only so it can start unset; build rejects null.
        public class Builder {
            public var legalEntityIds: List<String>? = null

            public var arrangementIds: List<String>? = null
            public var ignoredArrangementIds: List<String>? = null
            public var searchTerm: String? = null
            public var from: Int? = null
            public var size: Int? = null
            public var cursor: String? = null
            public var orderBy: Set<OrderByField>? = null
            public var direction: SortDirection? = null

            /**
             * Only legalEntityIds is validated; the remaining eight values are forwarded unchanged
             * in constructor order.
             */
            public fun build(): GetProductSummaryEntitlementsByLegalEntityId = GetProductSummaryEntitlementsByLegalEntityId(
                requireNotNull(legalEntityIds),
                arrangementIds,
                ignoredArrangementIds,
                searchTerm,
                from,
                size,
                cursor,
                orderBy,
                direction
            )
        }
    }

    /**
     * Wraps a single filter object; the lambda must assign productSummaryFilterParams, or build
     * throws.
     */
    @Suppress("LongParameterList")
    public inline fun filterProductSummaries(
        initializer: PostFilterProductSummaries.Builder.() -> Unit
    ): PostFilterProductSummaries = PostFilterProductSummaries.Builder().apply(initializer).build()

    /**
     * Holds the filter as one value instead of separate fields, unlike the other three request
     * types.
     */
    @DataApi
    public data class PostFilterProductSummaries(
        public val productSummaryFilterParams: ProductSummaryFilterParams
    ) {
        // The single property starts null, so an empty initializer lambda always ends in an
        // IllegalArgumentException.
        public class Builder {
            public var productSummaryFilterParams: ProductSummaryFilterParams? = null

            /**
             * requireNotNull converts the nullable builder value to the non-null constructor
             * argument, or throws.
             */
            public fun build(): PostFilterProductSummaries = PostFilterProductSummaries(
                requireNotNull(productSummaryFilterParams)
            )
        }
    }

}
