/*
 * Holds interest figures, mostly as BigDecimal, plus free-form string additions, in a form that
 * Moshi maps to JSON and Android can parcel. Values are fixed at construction, either passed
 * directly or collected in the nested Builder. The abstractInterestDetails function at the end
 * runs a lambda on a new Builder and then builds the result.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Abstract Interest Details.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AbstractInterestDetails (
    @Json(name = "lastYearAccruedInterest")
    val lastYearAccruedInterest: BigDecimal? = null,
    @Json(name = "dividendWithheldYTD")
    val dividendWithheldYTD: kotlin.String? = null,
    @Json(name = "annualPercentageYield")
    val annualPercentageYield: BigDecimal? = null,
    @Json(name = "cashAdvanceInterestRate")
    val cashAdvanceInterestRate: BigDecimal? = null,
    @Json(name = "penaltyInterestRate")
    val penaltyInterestRate: BigDecimal? = null,
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable
{

    /**
     * Builder for [AbstractInterestDetails].
     */
    class Builder {
        /**
         * Fields start at null, so anything the builder block does not set stays null in the
         * result.
         */
        var lastYearAccruedInterest: BigDecimal? = null
        var dividendWithheldYTD: kotlin.String? = null
        var annualPercentageYield: BigDecimal? = null
        var cashAdvanceInterestRate: BigDecimal? = null
        var penaltyInterestRate: BigDecimal? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * Arguments are positional. dividendWithheldYTD is a String between BigDecimal fields, so
         * moving it out of place would not compile, but swapping two BigDecimal rates would
         * compile and silently mix them up.
         */
        fun build() = AbstractInterestDetails(lastYearAccruedInterest, dividendWithheldYTD, annualPercentageYield, cashAdvanceInterestRate, penaltyInterestRate, additions)
    }

    // BigDecimal equality includes scale, so a rate of 1.0 in one object and 1.00 in another makes
    // them unequal even though the numbers are the same.
    override fun equals(other: Any?): Boolean =
        other is AbstractInterestDetails &&
            lastYearAccruedInterest == other.lastYearAccruedInterest &&
            dividendWithheldYTD == other.dividendWithheldYTD &&
            annualPercentageYield == other.annualPercentageYield &&
            cashAdvanceInterestRate == other.cashAdvanceInterestRate &&
            penaltyInterestRate == other.penaltyInterestRate &&
            additions == other.additions

    // Hashes the same six values that equals compares; BigDecimal's hash is also scale-sensitive,
    // so equal objects keep equal hash codes.
    override fun hashCode(): Int =
        Objects.hash(lastYearAccruedInterest, dividendWithheldYTD, annualPercentageYield, cashAdvanceInterestRate, penaltyInterestRate, additions)

    // Prints every field, including each entry of additions.
    override fun toString(): String =
        "AbstractInterestDetails(lastYearAccruedInterest=$lastYearAccruedInterest,dividendWithheldYTD=$dividendWithheldYTD,annualPercentageYield=$annualPercentageYield,cashAdvanceInterestRate=$cashAdvanceInterestRate,penaltyInterestRate=$penaltyInterestRate,additions=$additions)"
}

/**
 * Builds a [AbstractInterestDetails] instance from a DSL [initializer]
 */
public fun abstractInterestDetails(initializer: AbstractInterestDetails.Builder.() -> Unit): AbstractInterestDetails =
    AbstractInterestDetails.Builder().also { initializer.invoke(it) }.build()
