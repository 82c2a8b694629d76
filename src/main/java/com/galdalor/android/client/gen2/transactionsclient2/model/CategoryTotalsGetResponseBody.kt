/*
 * Carries a category totals response: a required list of Item entries plus an optional Currency
 * total and string map. Moshi maps properties to the annotated JSON keys, Parcelize supplies
 * Parcelable, and equals, hashCode and toString cover all three properties.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class CategoryTotalsGetResponseBody (
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "total")
    val total: Currency? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    ) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other != null && other is CategoryTotalsGetResponseBody && items == other.items &&
            total == other.total && additions == other.additions
    }

    override fun hashCode(): Int {
        return Objects.hash(items,total,additions)
    }

    override fun toString(): String =
        "CategoryTotalsGetResponseBody(items=$items,total=$total,additions=$additions)"

    class Builder {
        var items: List<Item>? = null

        var total: Currency? = null

        var additions: Map<String, String>? = null

        /**
         * items has no default, so build() throws NullPointerException through !! unless items was
         * set first; total and additions may stay null.
         */
        fun build() = CategoryTotalsGetResponseBody(
            items = items!!,
            total = total,
            additions = additions,
        )
    }
}
