/*
 * Holds the filter for a product summary query as an immutable value. Moshi maps it to and from
 * JSON under each @Json key, and Parcelize writes it into an Android Parcel. Only legalEntityIds
 * is required; from defaults to 0 and every other field defaults to null. equals, hashCode and
 * toString walk the same nine fields, and the nested Builder gathers values before passing them to
 * the constructor in build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A JSON object without legalEntityIds makes Moshi's adapter throw, because that property is
 * non-null and has no default; an absent from key falls back to 0 instead.
 */
@Parcelize()
@JsonClass(generateAdapter = true)
class ProductSummaryFilterParams(
        @Json(name = "legalEntityIds")
        val legalEntityIds: Set<String>,
        @Json(name = "from")
        val from: Int? = 0,
        @Json(name = "size")
        val size: Int? = null,
        @Json(name = "arrangementIds")
        val arrangementIds: Set<String>? = null,
        @Json(name = "ignoredArrangementIds")
        val ignoredArrangementIds: Set<String>? = null,
        @Json(name = "searchTerm")
        val searchTerm: String? = null,
        @Json(name = "ignoredProductKindNames")
        val ignoredProductKindNames: Set<String>? = null,
        @Json(name = "orderBy")
        val orderBy: Set<ProductSummaryFilterParamOrderBy>? = null,
        @Json(name = "direction")
        val direction: com.galdalor.android.client.gen2.arrangementclient2.model.SortDirection? = null
) : Parcelable {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return when {
            other is com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParams -> {
                // Sets compare by content, so setOf("a","b") equals setOf("b","a"); an object of
                // any other type, null included, reaches the else branch and yields false.
                legalEntityIds == other.legalEntityIds &&
                        from == other.from &&
                        size == other.size &&
                        arrangementIds == other.arrangementIds &&
                        ignoredArrangementIds == other.ignoredArrangementIds &&
                        searchTerm == other.searchTerm &&
                        ignoredProductKindNames == other.ignoredProductKindNames &&
                        orderBy == other.orderBy &&
                        direction == other.direction
            }
            else -> {
                false
            }
        }
    }

    override fun hashCode(): kotlin.Int {
        // Hashes exactly the nine fields that equals compares, so instances with matching fields
        // produce matching hash codes.
        return Objects.hash(
                legalEntityIds,
                from,
                size,
                arrangementIds,
                ignoredArrangementIds,
                searchTerm,
                ignoredProductKindNames,
                orderBy,
                direction
        )
    }
    override fun toString(): kotlin.String {
        // Null fields print as the text null, so a filter with only legalEntityIds = setOf("e1")
        // renders as
        // ProductSummaryFilterParams(legalEntityIds=[e1],from=0,size=null,...,direction=null).
        return "ProductSummaryFilterParams(" +
                "legalEntityIds=" + legalEntityIds +
                "," +
                "from=" + from +
                "," +
                "size=" + size +
                "," +
                "arrangementIds=" + arrangementIds +
                "," +
                "ignoredArrangementIds=" + ignoredArrangementIds +
                "," +
                "searchTerm=" + searchTerm +
                "," +
                "ignoredProductKindNames=" + ignoredProductKindNames +
                "," +
                "orderBy=" + orderBy +
                "," +
                "direction=" + direction +
                ")"
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    class Builder {
        var legalEntityIds: kotlin.collections.Set<kotlin.String>? = null
        /**
         * Mirrors the constructor default of 0. Setting it to null sends null through build,
         * because an explicit argument overrides the default.
         */
        var from: kotlin.Int? = 0
        var size: kotlin.Int? = null
        var arrangementIds: kotlin.collections.Set<kotlin.String>? = null
        var ignoredArrangementIds: kotlin.collections.Set<kotlin.String>? = null
        var searchTerm: kotlin.String? = null
        var ignoredProductKindNames: kotlin.collections.Set<kotlin.String>? = null
        var orderBy: kotlin.collections.Set<com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParamOrderBy>? =
                null
        var direction: com.galdalor.android.client.gen2.arrangementclient2.model.SortDirection? = null
        /**
         * Throws NullPointerException through !! when legalEntityIds was never set. Every other
         * field, null included, passes through unchanged, and each call reads the builder's
         * current values, so one builder can yield several instances.
         */
        fun build(): com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParams =
                com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParams(
                        legalEntityIds!!,
                        from,
                        size,
                        arrangementIds,
                        ignoredArrangementIds,
                        searchTerm,
                        ignoredProductKindNames,
                        orderBy,
                        direction
                )
    }
}
