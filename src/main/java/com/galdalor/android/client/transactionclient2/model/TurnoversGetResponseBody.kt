/*
 * Holds turnover data returned for a set of arrangements: a required list of turnovers plus
 * optional arrangement ids, interval duration, average credit and debit amounts, forecast
 * turnovers and a string map of additions. It is parcelable, and its JSON names come from the
 * @Json annotations that the generated Moshi adapter reads and writes. Equality and hashing are by
 * value over all seven properties. The nested Builder collects properties one at a time and then
 * constructs an instance.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.android.parcel.Parcelize

/** 
 * @property turnovers A collection of monthly or daily turn over data.
 * @property arrangementIds ARRANGEMENT IDS
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class TurnoversGetResponseBody(
    /* A collection of monthly or daily turn over data. */
    @Json(name = "turnovers")
    val turnovers: List<Turnover>,
    /* ARRANGEMENT IDS */
    @Json(name = "arrangementIds")
    val arrangementIds: List<String>? = null,
    @Json(name = "intervalDuration")
    val intervalDuration: Duration? = null,
    @Json(name = "avgCreditAmount")
    val avgCreditAmount: Currency? = null,
    @Json(name = "avgDebitAmount")
    val avgDebitAmount: Currency? = null,
    @Json(name = "forecast")
    val forecast: List<Turnover>? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    override fun toString(): String =
        "TurnoversGetResponseBody(turnovers=$turnovers,arrangementIds=$arrangementIds" +
            ",intervalDuration=$intervalDuration,avgCreditAmount=$avgCreditAmount" +
            ",avgDebitAmount=$avgDebitAmount,forecast=$forecast,additions=$additions)"

    /**
     * Two bodies are equal only when the other object is a TurnoversGetResponseBody and all seven
     * properties match by ==, so lists and maps compare by contents and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TurnoversGetResponseBody) return false
        return turnovers == other.turnovers &&
            arrangementIds == other.arrangementIds &&
            intervalDuration == other.intervalDuration &&
            avgCreditAmount == other.avgCreditAmount &&
            avgDebitAmount == other.avgDebitAmount &&
            forecast == other.forecast &&
            additions == other.additions
    }

    /**
     * Hashes the same seven properties that equals compares, so equal bodies give equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(
        turnovers, arrangementIds, intervalDuration, avgCreditAmount, avgDebitAmount, forecast, additions
    )

    /**
     * Every field starts null, and each setter stores its argument and returns the same builder so
     * calls can be chained.
     */
    class Builder {
        /* A collection of monthly or daily turn over data. */
        var turnovers: List<Turnover>? = null
        /* ARRANGEMENT IDS */
        var arrangementIds: List<String>? = null
        var intervalDuration: Duration? = null
        var avgCreditAmount: Currency? = null
        var avgDebitAmount: Currency? = null
        var forecast: List<Turnover>? = null
        var additions: Map<String, String>? = null

        /* A collection of monthly or daily turn over data. */
        public fun turnovers(turnovers: List<Turnover>): Builder = apply {
            this.turnovers = turnovers
        }
        /* ARRANGEMENT IDS */
        public fun arrangementIds(arrangementIds: List<String>?): Builder = apply {
            this.arrangementIds = arrangementIds
        }
        public fun intervalDuration(intervalDuration: Duration?): Builder = apply {
            this.intervalDuration = intervalDuration
        }
        public fun avgCreditAmount(avgCreditAmount: Currency?): Builder = apply {
            this.avgCreditAmount = avgCreditAmount
        }
        public fun avgDebitAmount(avgDebitAmount: Currency?): Builder = apply {
            this.avgDebitAmount = avgDebitAmount
        }
        public fun forecast(forecast: List<Turnover>?): Builder = apply {
            this.forecast = forecast
        }
        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }
        // turnovers must be set before building, because the !! throws NullPointerException while
        // it is still null; every other property may stay null.
        public fun build(): TurnoversGetResponseBody = TurnoversGetResponseBody(
            turnovers = this.turnovers!!,
            arrangementIds = this.arrangementIds,
            intervalDuration = this.intervalDuration,
            avgCreditAmount = this.avgCreditAmount,
            avgDebitAmount = this.avgDebitAmount,
            forecast = this.forecast,
            additions = this.additions
        )
    }
}
