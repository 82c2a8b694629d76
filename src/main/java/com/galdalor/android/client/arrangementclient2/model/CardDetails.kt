package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Objects

/**
 * Card related information.
 *
 * @property cardProvider Name of the card provider.
 * @property secured Defines whether the card is secured.
 * @property availableCashCredit Available cash credit.
 * @property cashCreditLimit Cash credit limit.
 * @property lastPaymentDate Date of the last payment transaction.
 * @property lastPaymentAmount Amount Value of the last payment transaction.
 * @property latePaymentFee Preferred late payment fee to this account.
 * Can be fixed or a some percentage value of a minimum required amount or a statement balance.
 * @property previousStatementDate Date of the previous statement.
 * @property previousStatementBalance Previous statement balance.
 * @property statementBalance Statement balance.
 * @property additions Map for the additional properties.
 * These properties are typically used to store localization specific information.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class CardDetails(
    @Json(name = "cardProvider")
    public val cardProvider: String,
    @Json(name = "secured")
    public val secured: Boolean? = null,
    @Json(name = "availableCashCredit")
    public val availableCashCredit: BigDecimal? = null,
    @Json(name = "cashCreditLimit")
    public val cashCreditLimit: BigDecimal? = null,
    @Json(name = "lastPaymentDate")
    public val lastPaymentDate: LocalDate? = null,
    @Json(name = "lastPaymentAmount")
    public val lastPaymentAmount: BigDecimal? = null,
    @Json(name = "latePaymentFee")
    public val latePaymentFee: String? = null,
    @Json(name = "previousStatementDate")
    public val previousStatementDate: LocalDate? = null,
    @Json(name = "previousStatementBalance")
    public val previousStatementBalance: BigDecimal? = null,
    @Json(name = "statementBalance")
    public val statementBalance: BigDecimal? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Equality covers all eleven properties. BigDecimal fields compare with equals, which counts
     * scale, so 1.0 and 1.00 are different. Keep this list in step with hashCode.
     */
    public override fun equals(other: Any?): Boolean = other is CardDetails &&
        cardProvider == other.cardProvider &&
        secured == other.secured &&
        availableCashCredit == other.availableCashCredit &&
        cashCreditLimit == other.cashCreditLimit &&
        lastPaymentDate == other.lastPaymentDate &&
        lastPaymentAmount == other.lastPaymentAmount &&
        latePaymentFee == other.latePaymentFee &&
        previousStatementDate == other.previousStatementDate &&
        previousStatementBalance == other.previousStatementBalance &&
        statementBalance == other.statementBalance &&
        additions == other.additions

    /**
     * Hashes the same eleven properties as equals, so equal instances give equal hashes. Add or
     * drop a property in both places together.
     */
    public override fun hashCode(): Int = Objects.hash(
        cardProvider,
        secured,
        availableCashCredit,
        cashCreditLimit,
        lastPaymentDate,
        lastPaymentAmount,
        latePaymentFee,
        previousStatementDate,
        previousStatementBalance,
        statementBalance,
        additions,
    )

    /**
     * Lists every property in constructor order, and null values print as "null".
     */
    public override fun toString(): String =
        "CardDetails(cardProvider=$cardProvider,secured=$secured,availableCashCredit=$availableCashCredit" +
            ",cashCreditLimit=$cashCreditLimit,lastPaymentDate=$lastPaymentDate" +
            ",lastPaymentAmount=$lastPaymentAmount,latePaymentFee=$latePaymentFee" +
            ",previousStatementDate=$previousStatementDate,previousStatementBalance=$previousStatementBalance" +
            ",statementBalance=$statementBalance,additions=$additions)"

    /**
     * Mutable counterpart of CardDetails. Every property may stay unset while building, but
     * build() needs cardProvider.
     */
    public class Builder {

        /**
         * This is nullable only so the builder can start empty. build() unwraps it with !!, so
         * building without calling cardProvider(...) throws NullPointerException.
         */
        public var cardProvider: String? = null
        /**
         * The optional properties start as null, which matches the constructor defaults, so
         * leaving one unset gives the same value as omitting it from the constructor call.
         */
        public var secured: Boolean? = null
        public var availableCashCredit: BigDecimal? = null
        public var cashCreditLimit: BigDecimal? = null
        public var lastPaymentDate: LocalDate? = null
        public var lastPaymentAmount: BigDecimal? = null
        public var latePaymentFee: String? = null
        public var previousStatementDate: LocalDate? = null
        public var previousStatementBalance: BigDecimal? = null
        public var statementBalance: BigDecimal? = null
        /**
         * The map reference is stored as given and passed on to the instance. Later changes to a
         * mutable map passed in therefore show up in the built CardDetails and its equals and
         * hashCode.
         */
        public var additions: Map<String, String>? = null

        /**
         * Name of the card provider.
         */
        public fun cardProvider(cardProvider: String): Builder = apply { this.cardProvider = cardProvider }

        /**
         * Defines whether the card is secured.
         */
        public fun secured(secured: Boolean?): Builder = apply { this.secured = secured }

        /**
         * Available cash credit.
         */
        public fun availableCashCredit(availableCashCredit: BigDecimal?): Builder =
            apply { this.availableCashCredit = availableCashCredit }

        /**
         * Cash credit limit.
         */
        public fun cashCreditLimit(cashCreditLimit: BigDecimal?): Builder =
            apply { this.cashCreditLimit = cashCreditLimit }

        /**
         * Date of the last payment transaction.
         */
        public fun lastPaymentDate(lastPaymentDate: LocalDate?): Builder =
            apply { this.lastPaymentDate = lastPaymentDate }

        /**
         * Amount Value of the last payment transaction.
         */
        public fun lastPaymentAmount(lastPaymentAmount: BigDecimal?): Builder =
            apply { this.lastPaymentAmount = lastPaymentAmount }

        /**
         * Preferred late payment fee to this account.
         * Can be fixed or a some percentage value of a minimum required amount or a statement balance.
         */
        public fun latePaymentFee(latePaymentFee: String?): Builder = apply { this.latePaymentFee = latePaymentFee }

        /**
         * Date of the previous statement.
         */
        public fun previousStatementDate(previousStatementDate: LocalDate?): Builder =
            apply { this.previousStatementDate = previousStatementDate }

        /**
         * Previous statement balance.
         */
        public fun previousStatementBalance(previousStatementBalance: BigDecimal?): Builder =
            apply { this.previousStatementBalance = previousStatementBalance }

        /**
         * Statement balance.
         */
        public fun statementBalance(statementBalance: BigDecimal?): Builder =
            apply { this.statementBalance = statementBalance }

        /**
         * Map for the additional properties.
         */
        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * Builds a new instance of [CardDetails].
         */
        public fun build(): CardDetails = CardDetails(
            cardProvider = cardProvider!!,
            secured = secured,
            availableCashCredit = availableCashCredit,
            cashCreditLimit = cashCreditLimit,
            lastPaymentDate = lastPaymentDate,
            lastPaymentAmount = lastPaymentAmount,
            latePaymentFee = latePaymentFee,
            previousStatementDate = previousStatementDate,
            previousStatementBalance = previousStatementBalance,
            statementBalance = statementBalance,
            additions = additions,
        )
    }
}

/**
 * DSL-style function for instantiating [CardDetails] via [CardDetails.Builder].
 *
 * For example,
 * ```
 * val cardDetails = cardDetails {
 *     cardProvider("123456")
 * }
 * ```
 */
public fun cardDetails(builderAction: CardDetails.Builder.() -> Unit): CardDetails {
    // Leaving out cardProvider inside the block makes build() throw NullPointerException. Every
    // other property stays null when it is not set.
    return CardDetails.Builder().apply(builderAction).build()
}
