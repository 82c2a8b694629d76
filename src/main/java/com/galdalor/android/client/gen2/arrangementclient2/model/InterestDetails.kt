/*
 * Carries optional interest figures for an account: amounts and rates as BigDecimal, the withheld
 * dividend as a String, and a free-form additions map. Every field defaults to null, so any subset
 * may be present. Equality, hashing and toString cover all six fields. Builder passes its values
 * straight through, so build never fails on unset fields.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Identifies the interests details for an account.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class InterestDetails(
    @Json(name = "lastYearAccruedInterest")
    val lastYearAccruedInterest: BigDecimal? = null,
    @Json(name = "dividendWithheldYTD")
    val dividendWithheldYTD: String? = null,
    @Json(name = "annualPercentageYield")
    val annualPercentageYield: BigDecimal? = null,
    @Json(name = "cashAdvanceInterestRate")
    val cashAdvanceInterestRate: BigDecimal? = null,
    @Json(name = "penaltyInterestRate")
    val penaltyInterestRate: BigDecimal? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * BigDecimal equality includes scale, so a rate of 1.0 in one instance and 1.00 in another
     * makes the two instances unequal.
     */
    override fun equals(other: Any?): Boolean  = other is InterestDetails &&
        lastYearAccruedInterest == other.lastYearAccruedInterest &&
        dividendWithheldYTD == other.dividendWithheldYTD &&
        annualPercentageYield == other.annualPercentageYield &&
        cashAdvanceInterestRate == other.cashAdvanceInterestRate &&
        penaltyInterestRate == other.penaltyInterestRate &&
        additions == other.additions
    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hash codes.
     */
    override fun hashCode(): Int  = java.util.Objects.hash(
        lastYearAccruedInterest,
        dividendWithheldYTD,
        annualPercentageYield,
        cashAdvanceInterestRate,
        penaltyInterestRate,
        additions
    )
    override fun toString(): String = "InterestDetails(,lastYearAccruedInterest=$lastYearAccruedInterest" +
        ",dividendWithheldYTD=$dividendWithheldYTD,annualPercentageYield=$annualPercentageYield,cashAdvanceInterestRate=$cashAdvanceInterestRate" +
        ",penaltyInterestRate=$penaltyInterestRate,additions=$additions)"
    /**
     * Each property starts as null and may be set in any order or left unset.
     */
    class Builder {
        var lastYearAccruedInterest: BigDecimal? = null
        var dividendWithheldYTD: String? = null
        var annualPercentageYield: BigDecimal? = null
        var cashAdvanceInterestRate: BigDecimal? = null
        var penaltyInterestRate: BigDecimal? = null
        var additions: Map<String, String>? = null
        fun build() = InterestDetails(
            lastYearAccruedInterest = lastYearAccruedInterest,
            dividendWithheldYTD = dividendWithheldYTD,
            annualPercentageYield = annualPercentageYield,
            cashAdvanceInterestRate = cashAdvanceInterestRate,
            penaltyInterestRate = penaltyInterestRate,
            additions = additions,
        )
    }
}
