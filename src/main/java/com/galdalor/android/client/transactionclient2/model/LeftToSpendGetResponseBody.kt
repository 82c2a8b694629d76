/*
 * Holds the six optional values of a left-to-spend response, each null by default. Its annotations
 * let it be read and written as JSON and passed between Android components as a Parcelable. Its
 * equals, hashCode and toString all cover the same six fields, so bodies with equal field values
 * compare and hash alike. The nested Builder gathers values one at a time, by chained with calls
 * or plain set calls, and build passes its current fields into a new body.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class LeftToSpendGetResponseBody(
    @Json(name = "daysLeft")
    public val daysLeft: Int? = null,
    @Json(name = "incomeToDate")
    public val incomeToDate: Currency? = null,
    @Json(name = "spentToDate")
    public val spentToDate: Currency? = null,
    @Json(name = "schedulePayments")
    public val schedulePayments: SchedulePayments? = null,
    @Json(name = "leftToSpend")
    public val leftToSpend: Currency? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Lists every field in declaration order, and nested values print through their own toString.
     */
    public override fun toString(): String =
        "LeftToSpendGetResponseBody(daysLeft=$daysLeft,incomeToDate=$incomeToDate,spentToDate=$spentToDate,schedulePayments=$schedulePayments,leftToSpend=$leftToSpend,additions=$additions)"

    /**
     * Two bodies are equal only when all six fields match under ==, so null equals only null, and
     * Currency or SchedulePayments values compare by their own equals.
     */
    public override fun equals(other: Any?): Boolean = other is LeftToSpendGetResponseBody && daysLeft ==
            other.daysLeft && incomeToDate == other.incomeToDate && spentToDate == other.spentToDate &&
            schedulePayments == other.schedulePayments && leftToSpend == other.leftToSpend && additions == other.additions

    /**
     * Hashes the same six fields that equals compares, so equal bodies get equal hash codes, as
     * hash-based maps and sets require.
     */
    public override fun hashCode(): Int = Objects.hash(daysLeft, incomeToDate, spentToDate, schedulePayments,
                leftToSpend, additions)

    /**
     * Builds an instance of [LeftToSpendGetResponseBody].
     */
    public class Builder {
        private var daysLeft: Int? = null

        private var incomeToDate: Currency? = null

        private var spentToDate: Currency? = null

        private var schedulePayments: SchedulePayments? = null

        private var leftToSpend: Currency? = null

        private var additions: Map<String, String>? = null

        // Reads the builder's fields at the moment of the call, so later with or set calls change
        // only the builder and never a body already built.
        public fun build(): LeftToSpendGetResponseBody = LeftToSpendGetResponseBody(
                daysLeft = daysLeft,
                incomeToDate = incomeToDate,
                spentToDate = spentToDate,
                schedulePayments = schedulePayments,
                leftToSpend = leftToSpend,
                additions = additions
        )

        public fun getAdditions(): Map<String, String>? = additions

        public fun getDaysLeft(): Int? = daysLeft

        public fun getIncomeToDate(): Currency? = incomeToDate

        public fun getLeftToSpend(): Currency? = leftToSpend

        public fun getSchedulePayments(): SchedulePayments? = schedulePayments

        public fun getSpentToDate(): Currency? = spentToDate

        // The with methods return this same builder so calls can chain, while the set methods
        // below assign the same field but return Unit.
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

        public fun withDaysLeft(daysLeft: Int?): Builder = apply {
            this.daysLeft = daysLeft
        }

        public fun setDaysLeft(daysLeft: Int?): Unit {
            this.daysLeft = daysLeft
        }

        public fun withIncomeToDate(incomeToDate: Currency?): Builder = apply {
            this.incomeToDate = incomeToDate
        }

        public fun setIncomeToDate(incomeToDate: Currency?): Unit {
            this.incomeToDate = incomeToDate
        }

        public fun withLeftToSpend(leftToSpend: Currency?): Builder = apply {
            this.leftToSpend = leftToSpend
        }

        public fun setLeftToSpend(leftToSpend: Currency?): Unit {
            this.leftToSpend = leftToSpend
        }

        public fun withSchedulePayments(schedulePayments: SchedulePayments?): Builder = apply {
            this.schedulePayments = schedulePayments
        }

        public fun setSchedulePayments(schedulePayments: SchedulePayments?): Unit {
            this.schedulePayments = schedulePayments
        }

        public fun withSpentToDate(spentToDate: Currency?): Builder = apply {
            this.spentToDate = spentToDate
        }

        public fun setSpentToDate(spentToDate: Currency?): Unit {
            this.spentToDate = spentToDate
        }
    }
}
