/*
 * Holds a left-to-spend response: days left, income and spending to date, scheduled payments, the
 * left-to-spend amount and a string map of extra data. All six fields are optional and default to
 * null. Moshi reads and writes it through the generated adapter, and Parcelize lets it be placed
 * in a Parcel. Equality, hashing and toString are written by hand over all six fields. The nested
 * Builder collects values as mutable vars and passes them to the constructor in build().
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property daysLeft Number of days left
 * @property additions Map with additional data.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class LeftToSpendGetResponseBody(

    /* Number of days left */
    @Json(name = "daysLeft")
    val daysLeft: kotlin.Int? = null,

    @Json(name = "incomeToDate")
    val incomeToDate: Currency? = null,

    @Json(name = "spentToDate")
    val spentToDate: Currency? = null,

    @Json(name = "schedulePayments")
    val schedulePayments: SchedulePayments? = null,

    @Json(name = "leftToSpend")
    val leftToSpend: Currency? = null,

    /* Map with additional data. */
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Parcelable {

    /**
     * Two bodies are equal only when every field matches; Currency, SchedulePayments and the map
     * are compared with their own equals through ==.
     */
    override fun equals(other: Any?): Boolean {
        return other is LeftToSpendGetResponseBody &&
            daysLeft == other.daysLeft &&
            incomeToDate == other.incomeToDate &&
            spentToDate == other.spentToDate &&
            schedulePayments == other.schedulePayments &&
            leftToSpend == other.leftToSpend &&
            additions == other.additions
    }

    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, which keeps hashCode consistent with
        // equals; a null field contributes 0.
        return Objects.hash(daysLeft, incomeToDate, spentToDate, schedulePayments, leftToSpend, additions)
    }

    override fun toString(): String {
        return "LeftToSpendGetResponseBody(daysLeft=" + daysLeft + ",incomeToDate=" + incomeToDate +
            ",spentToDate=" + spentToDate + ",schedulePayments=" + schedulePayments +
            ",leftToSpend=" + leftToSpend + ",additions=" + additions + ")"
    }

    /**
     * Any field left unset stays null, which the constructor accepts, so build() cannot fail on
     * missing values.
     */
    class Builder {
        var daysLeft: kotlin.Int? = null
        var incomeToDate: Currency? = null
        var spentToDate: Currency? = null
        var schedulePayments: SchedulePayments? = null
        var leftToSpend: Currency? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        fun build(): LeftToSpendGetResponseBody{
            return LeftToSpendGetResponseBody(
                daysLeft = daysLeft,
                incomeToDate = incomeToDate,
                spentToDate = spentToDate,
                schedulePayments = schedulePayments,
                leftToSpend = leftToSpend,
                additions = additions
            )
        }
    }
}
