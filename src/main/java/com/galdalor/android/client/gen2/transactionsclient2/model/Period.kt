/*
 * Describes one period of payments: a Currency total, a start date kept as an unparsed string, a
 * list of Items and a string-to-string additions map, all optional and null by default. Moshi
 * reads and writes it by the listed JSON keys, and Parcelize stores it in parcels. Builder
 * collects values before build creates the instance.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Period(
    @Json(name = "total")
    val total: Currency? = null,
    @Json(name = "intervalStartDate")
    val intervalStartDate: String? = null,
    @Json(name = "items")
    val items: List<Item>? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Lists and maps compare by their contents, so two periods with element-wise equal items and
     * additions are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Period && total == other.total && intervalStartDate == other.intervalStartDate &&
            items == other.items && additions == other.additions

    override fun hashCode(): Int = Objects.hash(total, intervalStartDate, items, additions)

    override fun toString(): String =
        "Period(total=" + total + ",intervalStartDate=" + intervalStartDate + ",items=" + items +
            ",additions=" + additions + ")"

    class Builder() {

        var total: Currency? = null

        var intervalStartDate: String? = null

        var items: List<Item>? = null

        var additions: Map<String, String>? = null

        fun build(): Period = Period(
            total = total,
            intervalStartDate = intervalStartDate,
            items = items,
            additions = additions,
        )
    }
}
