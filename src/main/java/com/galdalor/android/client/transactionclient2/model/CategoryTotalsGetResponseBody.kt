/*
 * Immutable, parcelable response model holding a list of Item entries, an optional Currency total
 * and an optional string map of additions. Moshi serialises it through a generated adapter, and
 * code builds it through the nested Builder or the inline buildCategoryTotalsGetResponseBody
 * helper.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class CategoryTotalsGetResponseBody(
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "total")
    val total: Currency? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Gives value equality over all three properties, since this is not a data class; hashCode
     * hashes the same three, so equal objects share a hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is CategoryTotalsGetResponseBody &&
            items == other.items && total == other.total && additions == other.additions
    }

    override fun hashCode(): Int = Objects.hash(items, total, additions)

    override fun toString(): String =
        "CategoryTotalsGetResponseBody(items=$items,total=$total,additions=$additions)"

    class Builder {
        var items: List<Item>? = null
        var total: Currency? = null
        var additions: Map<String, String>? = null

        fun withItems(items: List<Item>) = apply { this.items = items }
        fun withTotal(total: Currency?) = apply { this.total = total }
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        /**
         * Throws NullPointerException if withItems was never called; total and additions stay null
         * when unset.
         */
        internal fun build(): CategoryTotalsGetResponseBody {
            return CategoryTotalsGetResponseBody(
                items!!,
                total,
                additions
            )
        }
    }
}
