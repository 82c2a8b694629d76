/*
 * Holds a set of product groups, built through the nested Builder and passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order: the custom product
 * count and its items, then a presence flag and payload for each of the eight nullable fields, and
 * the string map last. CREATOR hands reading to ProductSummary2Creator, which must read values
 * back in exactly this order, so adding, removing or reordering a field means changing both sides
 * together. equals, hashCode and toString each cover the same ten fields.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor is private, so instances come from Builder.build; every property is a read-only
 * reference, but the list and map are the same objects the builder held.
 */
public class ProductSummary2 private constructor(
    val customProducts: List<CustomProducts>,
    val aggregatedBalance: AggregatedBalance?,
    val currentAccounts: CurrentAccounts?,
    val savingsAccounts: SavingsAccounts?,
    val termDeposits: TermDeposits?,
    val loans: Loans?,
    val creditCards: CreditCards?,
    val debitCards: CardProductGroup?,
    val investmentAccounts: InvestmentAccounts?,
    val additions: Map<String, String>?,
) : Parcelable {

    /**
     * Flattens the products of every custom group, then appends current accounts, savings, term
     * deposits, loans, credit cards, debit cards and investments in that order; a null group adds
     * nothing, and aggregatedBalance and additions are not included. For example, two custom
     * groups of one product each plus three current accounts, with all else null, give five items
     * with the custom products first.
     */
    public fun getAllProducts(): List<ParcelableMarker2> = customProducts.flatMap { it.products } +
        currentAccounts?.products.orEmpty() +
        savingsAccounts?.products.orEmpty() +
        termDeposits?.products.orEmpty() +
        loans?.products.orEmpty() +
        creditCards?.products.orEmpty() +
        debitCards?.products.orEmpty() +
        investmentAccounts?.products.orEmpty()

    /**
     * Zero tells the Parcelable framework that no special objects such as file descriptors are
     * written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list cannot be null, so its size is written without a presence flag, and each entry
        // writes itself right after.
        out.writeInt(customProducts.size)
        customProducts.forEach { it.writeToParcel(out, flags) }
        // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
        if (aggregatedBalance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            aggregatedBalance.writeToParcel(out, flags)
        }
        if (currentAccounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currentAccounts.writeToParcel(out, flags)
        }
        if (savingsAccounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            savingsAccounts.writeToParcel(out, flags)
        }
        if (termDeposits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            termDeposits.writeToParcel(out, flags)
        }
        if (loans == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loans.writeToParcel(out, flags)
        }
        if (creditCards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            creditCards.writeToParcel(out, flags)
        }
        if (debitCards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            debitCards.writeToParcel(out, flags)
        }
        if (investmentAccounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            investmentAccounts.writeToParcel(out, flags)
        }
        // A null map writes just 0, while an empty map writes 1 and then a size of 0, so the two
        // stay distinct; a map holding the single pair "k" to "v" writes 1, 1, "k", "v".
        if (additions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(additions.size)
            // Pairs are written in the map's own iteration order, key before value.
            additions.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }
    }

    /**
     * Equality is by value across all ten fields: a null field equals only null, and the list and
     * map are compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSummary2) return false

        if (customProducts != other.customProducts) return false
        if (aggregatedBalance != other.aggregatedBalance) return false
        if (currentAccounts != other.currentAccounts) return false
        if (savingsAccounts != other.savingsAccounts) return false
        if (termDeposits != other.termDeposits) return false
        if (loans != other.loans) return false
        if (creditCards != other.creditCards) return false
        if (debitCards != other.debitCards) return false
        if (investmentAccounts != other.investmentAccounts) return false
        if (additions != other.additions) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step and using 0
     * for a null field, so equal summaries give equal hashes.
     */
    override fun hashCode(): Int {
        var result = customProducts.hashCode()
        result = 31 * result + (aggregatedBalance?.hashCode() ?: 0)
        result = 31 * result + (currentAccounts?.hashCode() ?: 0)
        result = 31 * result + (savingsAccounts?.hashCode() ?: 0)
        result = 31 * result + (termDeposits?.hashCode() ?: 0)
        result = 31 * result + (loans?.hashCode() ?: 0)
        result = 31 * result + (creditCards?.hashCode() ?: 0)
        result = 31 * result + (debitCards?.hashCode() ?: 0)
        result = 31 * result + (investmentAccounts?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ProductSummary(")
            append("customProducts=$customProducts")
            append(", aggregatedBalance=$aggregatedBalance")
            append(", currentAccounts=$currentAccounts")
            append(", savingsAccounts=$savingsAccounts")
            append(", termDeposits=$termDeposits")
            append(", loans=$loans")
            append(", creditCards=$creditCards")
            append(", debitCards=$debitCards")
            append(", investmentAccounts=$investmentAccounts")
            append(", additions=$additions")
            append(')')
        }
    }

    /**
     * Each field starts as an empty custom product list or null, so building an untouched builder
     * gives a summary whose getAllProducts is empty; each with method returns the same builder for
     * chaining.
     */
    public class Builder {
        public var customProducts: List<CustomProducts> = emptyList()
        public var aggregatedBalance: AggregatedBalance? = null
        public var currentAccounts: CurrentAccounts? = null
        public var savingsAccounts: SavingsAccounts? = null
        public var termDeposits: TermDeposits? = null
        public var loans: Loans? = null
        public var creditCards: CreditCards? = null
        public var debitCards: CardProductGroup? = null
        public var investmentAccounts: InvestmentAccounts? = null
        public var additions: Map<String, String>? = null

        public fun withCustomProducts(customs: List<CustomProducts>): Builder =
            apply { this.customProducts = customs }

        public fun withAggregatedBalance(aggregatedBalance: AggregatedBalance?): Builder =
            apply { this.aggregatedBalance = aggregatedBalance }

        public fun withCurrentAccounts(currentAccounts: CurrentAccounts?): Builder =
            apply { this.currentAccounts = currentAccounts }

        public fun withSavingsAccounts(savingsAccounts: SavingsAccounts?): Builder =
            apply { this.savingsAccounts = savingsAccounts }

        public fun withTermDeposits(termDeposits: TermDeposits?): Builder =
            apply { this.termDeposits = termDeposits }

        public fun withLoans(loans: Loans?): Builder = apply { this.loans = loans }

        public fun withCreditCards(creditCards: CreditCards?): Builder = apply { this.creditCards = creditCards }

        public fun withDebitCards(debitCards: CardProductGroup?): Builder = apply { this.debitCards = debitCards }

        public fun withInvestmentAccounts(investmentAccounts: InvestmentAccounts?): Builder =
            apply { this.investmentAccounts = investmentAccounts }

        public fun withAdditions(additions: Map<String, String>?): Builder =
            apply { this.additions = additions }

        /**
         * Passes the current list and map references through without copying, so later changes to
         * those objects show through the built summary.
         */
        public fun build(): ProductSummary2 = ProductSummary2(
            customProducts = customProducts,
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
    }

    public companion object {

        @field:JvmField public val CREATOR: Parcelable.Creator<ProductSummary2> = ProductSummary2Creator()
    }
}
