/*
 * Holds a filter result made of a total count, the summary items and optional string additions.
 * Moshi can read it from JSON, and it can be passed between Android components as a Parcelable.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
public class ProductSummaryFilterResult(
  @Json(name = "totalCount")
  public val totalCount: Int,
  @Json(name = "items")
  public val items: List<ProductSummaryItem>,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Equality is by value over all three properties, with items compared element by element in
     * order. hashCode uses the same three values, so equal results hash alike.
     */
    override fun equals(other: Any?): Boolean =
            other is ProductSummaryFilterResult && totalCount == other.totalCount &&
            items == other.items && additions == other.additions

    override fun hashCode(): Int = Objects.hash(totalCount, items, additions)

    override fun toString(): String =
            "ProductSummaryFilterResult(totalCount=$totalCount,items=$items,additions=$additions)"

    /**
     * totalCount and items must be set before build(), because the !! there throws
     * NullPointerException if either is still null; additions may stay null.
     */
    public class Builder {
        public var totalCount: Int? = null

        public var items: List<ProductSummaryItem>? = null

        public var additions: Map<String, String>? = null

        /**
         * Builds a new ProductSummaryFilterResult instance.
         * @return A new ProductSummaryFilterResult instance.
         */
        public fun build(): ProductSummaryFilterResult = ProductSummaryFilterResult(
                totalCount = totalCount!!,
                items = items!!,
                additions = additions)
    }
}
