/*
 * Holds one card's details as an immutable Parcelable value that Moshi reads and writes under the
 * JSON name given on each constructor parameter. Only cardProvider is required, and every other
 * property defaults to null. equals, hashCode and toString are hand-written over the same eleven
 * properties in the same order, so instances with equal values compare equal and hash alike. The
 * nested Builder collects values in mutable fields, and build turns them into an instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
public class AbstractCardDetails(
    @Json(name = "cardProvider") val cardProvider: String,
    @Json(name = "secured") val secured: Boolean? = null,
    @Json(name = "availableCashCredit") val availableCashCredit: BigDecimal? = null,
    @Json(name = "cashCreditLimit") val cashCreditLimit: BigDecimal? = null,
    @Json(name = "lastPaymentDate") val lastPaymentDate: LocalDate? = null,
    @Json(name = "lastPaymentAmount") val lastPaymentAmount: BigDecimal? = null,
    @Json(name = "latePaymentFee") val latePaymentFee: String? = null,
    @Json(name = "previousStatementDate") val previousStatementDate: LocalDate? = null,
    @Json(name = "previousStatementBalance") val previousStatementBalance: BigDecimal? = null,
    @Json(name = "statementBalance") val statementBalance: BigDecimal? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * BigDecimal properties are compared with ==, which calls BigDecimal.equals, so 1.0 and 1.00
     * count as different because their scales differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is AbstractCardDetails &&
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
    }

    /**
     * Hashes exactly the properties that equals compares, so equal instances give equal hashes; a
     * property added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        return Objects.hash(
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
            additions
        )
    }

    /**
     * Properties are separated by commas with no spaces, and unset ones print as null.
     */
    override fun toString(): String {
        return "AbstractCardDetails(cardProvider=$cardProvider,secured=$secured," +
            "availableCashCredit=$availableCashCredit,cashCreditLimit=$cashCreditLimit," +
            "lastPaymentDate=$lastPaymentDate,lastPaymentAmount=$lastPaymentAmount," +
            "latePaymentFee=$latePaymentFee,previousStatementDate=$previousStatementDate," +
            "previousStatementBalance=$previousStatementBalance,statementBalance=$statementBalance," +
            "additions=$additions)"
    }

    /**
     * Every field starts at null, so any property never assigned stays null in the built instance,
     * except cardProvider, which build requires.
     */
    class Builder {
        var cardProvider: String? = null
        var secured: Boolean? = null
        var availableCashCredit: BigDecimal? = null
        var cashCreditLimit: BigDecimal? = null
        var lastPaymentDate: LocalDate? = null
        var lastPaymentAmount: BigDecimal? = null
        var latePaymentFee: String? = null
        var previousStatementDate: LocalDate? = null
        var previousStatementBalance: BigDecimal? = null
        var statementBalance: BigDecimal? = null
        var additions: Map<String, String>? = null

        /**
         * The !! throws NullPointerException when cardProvider was never set; all other fields
         * pass through unchanged, null included.
         */
        fun build(): AbstractCardDetails {
            return AbstractCardDetails(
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
                additions = additions
            )
        }
    }
}
