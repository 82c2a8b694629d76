/*
 * Holds a product summary result: a total count, the items and an optional map of strings. A
 * generated Moshi adapter reads and writes it as JSON, and it can be written to an Android Parcel.
 * Equality, hashing and toString all cover the same three properties. The nested Builder sets them
 * one at a time before build() creates the instance.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ProductSummaryFilterResult(

    @Json(name = "totalCount")
    val totalCount: Int,

    @Json(name = "items")
    val items: List<ProductSummaryItem>,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {




    /**
     * Compares by value over all three properties, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ProductSummaryFilterResult -> {
          this.totalCount == other.totalCount &&
          this.items == other.items &&
          this.additions == other.additions
        }
        else -> false
    }

    override fun hashCode(): Int = Objects.hash(totalCount, items, additions)

    override fun toString(): String = buildString(67) {
        append("ProductSummaryFilterResult(")
        append("totalCount=").append(totalCount).append(',')
        append("items=").append(items).append(',')
        append("additions=").append(additions).append(')')
    }

    public class Builder {
        public var totalCount: Int? = null

        public var items: List<ProductSummaryItem>? = null

        public var additions: Map<String, String>? = null


        /**
         * totalCount and items are asserted with !!, so build() throws NullPointerException unless
         * both were set; additions may stay null.
         */
        public fun build(): ProductSummaryFilterResult = ProductSummaryFilterResult(
            totalCount = totalCount!!,
            items = items!!,
            additions = additions
        )


        public fun additions(additions: Map<String, String>?): Builder = apply {
          this.additions = additions
        }


        public fun items(items: List<ProductSummaryItem>): Builder = apply {
          this.items = items
        }


        public fun totalCount(totalCount: Int): Builder = apply {
          this.totalCount = totalCount
        }

    }

}
