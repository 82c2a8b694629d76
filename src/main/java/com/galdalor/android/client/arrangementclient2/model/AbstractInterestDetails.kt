package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Abstract interest details data model.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public final class AbstractInterestDetails(

    /**
     * The accrued interest from last year.
     */
    @Json(name = "lastYearAccruedInterest")
    val lastYearAccruedInterest: BigDecimal? = null,
    /**
     * Dividend withheld year to date.
     */
    @Json(name = "dividendWithheldYTD")
    val dividendWithheldYTD: String? = null,
    /**
     * The annual percentage yield.
     */
    @Json(name = "annualPercentageYield")
    val annualPercentageYield: BigDecimal? = null,
    /**
     * Cash advance interest rate.
     */
    @Json(name = "cashAdvanceInterestRate")
    val cashAdvanceInterestRate: BigDecimal? = null,
    /**
     * Penalty interest rate.
     */
    @Json(name = "penaltyInterestRate")
    val penaltyInterestRate: BigDecimal? = null,
    /**
     * Additional (custom) attributes the abstract interest details associates, if any,
     * in the form of a map with string keys and string values.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * BigDecimal equality includes scale, so two details that differ only in a rate of 1.5 against
     * 1.50 are unequal.
     */
    override fun equals(other: Any?): Boolean {
        // dividendWithheldYTD is held as a string, unlike the other amounts, so "10" and "10.00"
        // also differ here.
        return (other is AbstractInterestDetails)
                && lastYearAccruedInterest == other.lastYearAccruedInterest
                && dividendWithheldYTD == other.dividendWithheldYTD
                && annualPercentageYield == other.annualPercentageYield
                && cashAdvanceInterestRate == other.cashAdvanceInterestRate
                && penaltyInterestRate == other.penaltyInterestRate
                && additions == other.additions
    }

    /**
     * This hashes the same six fields that equals compares, so equal instances share a hash.
     * BigDecimal hashes also depend on scale, matching equals. Each null field adds zero, so an
     * instance with every field null hashes to 31^6 = 887503681.
     */
    override fun hashCode(): Int =
        Objects.hash(
            this.lastYearAccruedInterest,
            this.dividendWithheldYTD,
            this.annualPercentageYield,
            this.cashAdvanceInterestRate,
            this.penaltyInterestRate,
            this.additions
        )

    /**
     * BigDecimal values print through their own toString, which can switch to exponent form, e.g.
     * 0.0000001 appears as 1E-7. Fields are joined by a bare comma with no space.
     */
    override fun toString(): String = buildString {
        append("AbstractInterestDetails(")
        append("lastYearAccruedInterest=")
        append(this@AbstractInterestDetails.lastYearAccruedInterest)
        append(',')
        append("dividendWithheldYTD=")
        append(this@AbstractInterestDetails.dividendWithheldYTD)
        append(',')
        append("annualPercentageYield=")
        append(this@AbstractInterestDetails.annualPercentageYield)
        append(',')
        append("cashAdvanceInterestRate=")
        append(this@AbstractInterestDetails.cashAdvanceInterestRate)
        append(',')
        append("penaltyInterestRate=")
        append(this@AbstractInterestDetails.penaltyInterestRate)
        append(',')
        append("additions=")
        append(this@AbstractInterestDetails.additions)
        append(')')
    }

    /**
     * Zero flags, because nothing written to the parcel is a file descriptor; the fields are only
     * BigDecimals, strings and a string map.
     */
    public override fun describeContents(): Int = 0

    /**
     * The builder to build an [AbstractInterestDetails].
     *
     * @property lastYearAccruedInterest Modification of [lastYearAccruedInterest].
     * @property dividendWithheldYTD Modification of [dividendWithheldYTD].
     * @property annualPercentageYield Modification of [annualPercentageYield].
     * @property cashAdvanceInterestRate Modification of [cashAdvanceInterestRate].
     * @property penaltyInterestRate Modification of [penaltyInterestRate].
     * @property additions Modification of [additions].
     */
    public class Builder {

        /**
         * The accrued interest from last year.
         */
        public var lastYearAccruedInterest: BigDecimal? = null

        /**
         * Dividend withheld year to date.
         */
        public var dividendWithheldYTD: String? = null

        /**
         * The annual percentage yield.
         */
        public var annualPercentageYield: BigDecimal? = null

        /**
         * Cash advance interest rate.
         */
        public var cashAdvanceInterestRate: BigDecimal? = null

        /**
         * Penalty interest rate.
         */
        public var penaltyInterestRate: BigDecimal? = null

        /**
         * Additional (custom) attributes the abstract interest details associates, if any,
         * in the form of a map with string keys and string values.
         */
        public var additions: Map<String, String>? = null

        /** Modification of [lastYearAccruedInterest]. */
        public fun withLastYearAccruedInterest(lastYearAccruedInterest: BigDecimal?): Builder = apply { this.lastYearAccruedInterest = lastYearAccruedInterest }

        /** Modification of [dividendWithheldYTD]. */
        public fun withDividendWithheldYTD(dividendWithheldYTD: String?): Builder = apply { this.dividendWithheldYTD = dividendWithheldYTD }

        /** Modification of [annualPercentageYield]. */
        public fun withAnnualPercentageYield(annualPercentageYield: BigDecimal?): Builder = apply { this.annualPercentageYield = annualPercentageYield }

        /** Modification of [cashAdvanceInterestRate]. */
        public fun withCashAdvanceInterestRate(cashAdvanceInterestRate: BigDecimal?): Builder = apply { this.cashAdvanceInterestRate = cashAdvanceInterestRate }

        /** Modification of [penaltyInterestRate]. */
        public fun withPenaltyInterestRate(penaltyInterestRate: BigDecimal?): Builder = apply { this.penaltyInterestRate = penaltyInterestRate }

        /** Modification of [additions]. */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * @return the configured instance of [AbstractInterestDetails].
         */
        public fun build(): AbstractInterestDetails = AbstractInterestDetails(
            lastYearAccruedInterest = this.lastYearAccruedInterest,
            dividendWithheldYTD = this.dividendWithheldYTD,
            annualPercentageYield = this.annualPercentageYield,
            cashAdvanceInterestRate = this.cashAdvanceInterestRate,
            penaltyInterestRate = this.penaltyInterestRate,
            additions = this.additions
        )
    }
}

/**
 * Runs initializer on a fresh Builder, then returns its build() result.
 */
public inline fun buildAbstractInterestDetails(initializer: AbstractInterestDetails.Builder.() -> Unit): AbstractInterestDetails {
    return AbstractInterestDetails.Builder().apply(initializer).build()
}
