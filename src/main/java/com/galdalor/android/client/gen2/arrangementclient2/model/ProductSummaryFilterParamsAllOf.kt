/*
 * Holds an optional set of product summary filter fields as an immutable value that Moshi maps to
 * and from JSON and Parcelize writes into an Android Parcel. All seven fields are nullable and
 * default to null, so an empty JSON object or an untouched Builder yields an instance with every
 * field null. equals, hashCode and toString walk the same seven fields. The nested Builder
 * collects values before handing them to the constructor in build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize()
@JsonClass(generateAdapter = true)
class ProductSummaryFilterParamsAllOf(
        @Json(name = "legalEntityIds")
        val legalEntityIds: Set<String>? = null,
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
            // Sets compare by content, so different insertion orders still match. A null field
            // equals only a null field, and any object of another type falls to the else branch
            // and yields false.
            other is com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParamsAllOf -> {
                legalEntityIds == other.legalEntityIds &&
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
        // Covers exactly the fields that equals compares, so equal instances hash alike; each null
        // field contributes 0 to the Objects.hash result.
        return Objects.hash(
                legalEntityIds,
                arrangementIds,
                ignoredArrangementIds,
                searchTerm,
                ignoredProductKindNames,
                orderBy,
                direction
        )
    }
    override fun toString(): kotlin.String {
        // Each null field prints as the text null, so Builder().build().toString() gives
        // ProductSummaryFilterParamsAllOf(legalEntityIds=null,arrangementIds=null,...,direction=null).
        return "ProductSummaryFilterParamsAllOf(" +
                "legalEntityIds=" + legalEntityIds +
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

    /**
     * Every field starts at null, matching the constructor defaults, and the builder has no from
     * or size fields.
     */
    class Builder {
        var legalEntityIds: kotlin.collections.Set<kotlin.String>? = null
        var arrangementIds: kotlin.collections.Set<kotlin.String>? = null
        var ignoredArrangementIds: kotlin.collections.Set<kotlin.String>? = null
        var searchTerm: kotlin.String? = null
        var ignoredProductKindNames: kotlin.collections.Set<kotlin.String>? = null
        var orderBy: kotlin.collections.Set<com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParamOrderBy>? =
                null
        var direction: com.galdalor.android.client.gen2.arrangementclient2.model.SortDirection? = null
        /**
         * Unlike the other Builder, build checks none of its fields, so it never throws for unset
         * values; an unset property simply stays null in the result.
         */
        fun build(): com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParamsAllOf =
                com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryFilterParamsAllOf(
                        legalEntityIds,
                        arrangementIds,
                        ignoredArrangementIds,
                        searchTerm,
                        ignoredProductKindNames,
                        orderBy,
                        direction
                )
    }
}
