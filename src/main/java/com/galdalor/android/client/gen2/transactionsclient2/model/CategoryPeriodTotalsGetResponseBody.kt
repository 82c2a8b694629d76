/*
 * Carries a category period totals response: an optional Currency total, Duration interval, list
 * of Period entries and string map, each null when absent. Moshi binds each property to the JSON
 * key named in its annotation, Parcelize supplies Parcelable, and equals, hashCode and toString
 * all cover the same four properties.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class CategoryPeriodTotalsGetResponseBody (
    @Json(name = "total")
    val total: Currency? = null,
    @Json(name = "intervalDuration")
    val intervalDuration: Duration? = null,
    @Json(name = "periods")
    val periods: List<Period>? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    ) : Parcelable {

    /**
     * Two bodies are equal when all four properties match, with lists and maps compared by their
     * own equals, so hashCode hashes the same four values to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is CategoryPeriodTotalsGetResponseBody && total == other.total &&
            intervalDuration == other.intervalDuration && periods == other.periods && additions == other.additions
    }

    override fun hashCode(): Int {
        return Objects.hash(total,intervalDuration,periods,additions)
    }

    override fun toString(): String =
        "CategoryPeriodTotalsGetResponseBody(total=$total,intervalDuration=$intervalDuration,periods=$periods,additions=$additions)"

    class Builder {
        var total: Currency? = null

        var intervalDuration: Duration? = null

        var periods: List<Period>? = null

        var additions: Map<String, String>? = null

        fun build() = CategoryPeriodTotalsGetResponseBody(
            total = total,
            intervalDuration = intervalDuration,
            periods = periods,
            additions = additions,
        )
    }
}
