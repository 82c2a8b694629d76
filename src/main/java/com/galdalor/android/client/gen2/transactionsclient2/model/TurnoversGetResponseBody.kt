/*
 * Holds a turnovers response: a required list of turnovers plus optional arrangement ids, interval
 * duration, average credit and debit amounts, forecast turnovers and string additions. Moshi reads
 * and writes it through a generated adapter, and Parcelize lets it move between Android
 * components. Equality, hash and text form cover all seven properties, and the nested Builder
 * fills mutable fields before producing an instance.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param additions Additional or supplementary information.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class TurnoversGetResponseBody (

    @Json(name = "turnovers")
    val turnovers: List<Turnover>,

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

    /* Additional or supplementary information. */
    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable
{

    // Two bodies are equal when every property is equal by value, so lists and maps compare
    // element by element rather than by identity.
    override fun equals(other: Any?): Boolean =
        other is TurnoversGetResponseBody &&
            turnovers == other.turnovers &&
            arrangementIds == other.arrangementIds &&
            intervalDuration == other.intervalDuration &&
            avgCreditAmount == other.avgCreditAmount &&
            avgDebitAmount == other.avgDebitAmount &&
            forecast == other.forecast &&
            additions == other.additions

    // Hashes the same seven properties that equals compares, so equal bodies always give equal
    // hashes.
    override fun hashCode(): Int =
        Objects.hash(turnovers, arrangementIds, intervalDuration, avgCreditAmount, avgDebitAmount, forecast, additions)

    override fun toString(): String =
        "TurnoversGetResponseBody(turnovers=$turnovers,arrangementIds=$arrangementIds," +
            "intervalDuration=$intervalDuration,avgCreditAmount=$avgCreditAmount," +
            "avgDebitAmount=$avgDebitAmount,forecast=$forecast,additions=$additions)"

    // Every field starts null, and only turnovers must be set before build is called.
    class Builder {

        var turnovers: List<Turnover>? = null
        var arrangementIds: List<String>? = null
        var intervalDuration: Duration? = null
        var avgCreditAmount: Currency? = null
        var avgDebitAmount: Currency? = null
        var forecast: List<Turnover>? = null
        var additions: Map<String, String>? = null

        /**
         * The !! throws NullPointerException when turnovers was never assigned; unset optional
         * fields pass through as null, matching the constructor defaults.
         */
        fun build(): TurnoversGetResponseBody = TurnoversGetResponseBody(
            turnovers = turnovers!!,
            arrangementIds = arrangementIds,
            intervalDuration = intervalDuration,
            avgCreditAmount = avgCreditAmount,
            avgDebitAmount = avgDebitAmount,
            forecast = forecast,
            additions = additions)
    }
}
