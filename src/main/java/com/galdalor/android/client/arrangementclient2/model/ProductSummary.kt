/*
 * Holds one product summary: a required list of custom product kinds, optional groups per account
 * or card type, and a free-form string map. Each property maps to the JSON key of the same name.
 * Moshi code generation builds its JSON adapter, and Parcelize supplies its Parcelable
 * implementation. Equality, hashing and the text form are written by hand over all ten properties.
 * The nested Builder collects values through chainable setters in any order and creates the
 * instance in build, which needs customProductKinds to be set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Product Summary
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ProductSummary(
    @Json(name = "customProductKinds") val customProductKinds: List<CustomProductKind>,
    @Json(name = "aggregatedBalance") val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "currentAccounts") val currentAccounts: CurrentAccountProductKinds? = null,
    @Json(name = "savingsAccounts") val savingsAccounts: SavingsAccountProductKinds? = null,
    @Json(name = "termDeposits") val termDeposits: TermDepositProductKinds? = null,
    @Json(name = "loans") val loans: LoanProductKinds? = null,
    @Json(name = "creditCards") val creditCards: CreditCardProductKinds? = null,
    @Json(name = "debitCards") val debitCards: DebitCardProductKinds? = null,
    @Json(name = "investmentAccounts") val investmentAccounts: InvestmentAccountProductKinds? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Two summaries are equal only when all ten properties are equal by their own equals; any
     * other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ProductSummary) return false
        return customProductKinds == other.customProductKinds &&
            aggregatedBalance == other.aggregatedBalance &&
            currentAccounts == other.currentAccounts &&
            savingsAccounts == other.savingsAccounts &&
            termDeposits == other.termDeposits &&
            loans == other.loans &&
            creditCards == other.creditCards &&
            debitCards == other.debitCards &&
            investmentAccounts == other.investmentAccounts &&
            additions == other.additions
    }

    /**
     * Hashes the same ten properties that equals compares, so equal summaries share a hash code; a
     * null property counts as zero inside Objects.hash.
     */
    override fun hashCode(): Int = Objects.hash(
        customProductKinds, aggregatedBalance, currentAccounts, savingsAccounts, termDeposits,
        loans, creditCards, debitCards, investmentAccounts, additions
    )

    /**
     * Lists every property in declaration order, using each nested object's own toString and
     * printing null for absent groups.
     */
    override fun toString(): String = "ProductSummary(customProductKinds=$customProductKinds," +
        "aggregatedBalance=$aggregatedBalance,currentAccounts=$currentAccounts," +
        "savingsAccounts=$savingsAccounts,termDeposits=$termDeposits,loans=$loans," +
        "creditCards=$creditCards,debitCards=$debitCards,investmentAccounts=$investmentAccounts," +
        "additions=$additions)"

    /**
     * Every field starts as null, and each setter stores its argument and returns this Builder
     * through apply so calls can chain; a later call to the same setter overwrites the earlier
     * value.
     */
    class Builder {
        /**
         * Nullable here although the summary requires it, so build has to check it before
         * constructing.
         */
        var customProductKinds: List<CustomProductKind>? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var currentAccounts: CurrentAccountProductKinds? = null
        var savingsAccounts: SavingsAccountProductKinds? = null
        var termDeposits: TermDepositProductKinds? = null
        var loans: LoanProductKinds? = null
        var creditCards: CreditCardProductKinds? = null
        var debitCards: DebitCardProductKinds? = null
        var investmentAccounts: InvestmentAccountProductKinds? = null
        var additions: Map<String, String>? = null

        fun loans(loans: LoanProductKinds?) = apply { this.loans = loans }

        fun savingsAccounts(savingsAccounts: SavingsAccountProductKinds?) =
            apply { this.savingsAccounts = savingsAccounts }

        fun termDeposits(termDeposits: TermDepositProductKinds?) = apply { this.termDeposits = termDeposits }

        /**
         * Throws NullPointerException through !! when customProductKinds was never set; every
         * other property passes through as is, null included. Calling build again creates a new
         * summary from the builder's current field values.
         */
        fun build() = ProductSummary(
            customProductKinds = customProductKinds!!,
            aggregatedBalance = aggregatedBalance,
            currentAccounts = currentAccounts,
            savingsAccounts = savingsAccounts,
            termDeposits = termDeposits,
            loans = loans,
            creditCards = creditCards,
            debitCards = debitCards,
            investmentAccounts = investmentAccounts,
            additions = additions,
        )

        fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?) =
            apply { this.aggregatedBalance = aggregatedBalance }

        fun creditCards(creditCards: CreditCardProductKinds?) = apply { this.creditCards = creditCards }

        fun currentAccounts(currentAccounts: CurrentAccountProductKinds?) =
            apply { this.currentAccounts = currentAccounts }

        /**
         * Takes only a non-null list, so calling this setter is the way to satisfy build's
         * requirement.
         */
        fun customProductKinds(customProductKinds: List<CustomProductKind>) =
            apply { this.customProductKinds = customProductKinds }

        fun debitCards(debitCards: DebitCardProductKinds?) = apply { this.debitCards = debitCards }

        fun investmentAccounts(investmentAccounts: InvestmentAccountProductKinds?) = apply {
            this.investmentAccounts = investmentAccounts
        }

        /**
         * Passing null clears a map set earlier, and the summary is then built with no additions.
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }
    }
}
