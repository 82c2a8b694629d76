/*
 * Describes one transaction as a serializable value with six required and eight optional fields.
 * Callers either pass every value to the constructor or fill a Builder through chained
 * with-setters, directly or via transactionItem, and then build. Only build checks the required
 * fields, so setters may run in any order, but every required one must come before it.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

import java.io.Serializable
import java.math.BigDecimal
import java.time.LocalDate

/**
 * location is nullable but has no default, so constructor callers must always name it, unlike the
 * other optional fields.
 */
class TransactionItem constructor(
    val note: String? = null,
    val bookingDate: LocalDate,
    val reference: String? = null,
    val remarks: String? = null,
    val creditDebitIndicator: CreditDebitIndicatorItem,
    val runningBalance: BigDecimal? = null,
    val location: String?,
    val id: String,
    val amount: Amount? = null,
    val exchangeRate: BigDecimal? = null,
    val instructedAmount: Amount? = null,
    val type: String,
    val pending: Boolean,
    val category: TransactionCategory
) : Serializable {

    /**
     * Every field here is nullable, required ones too, so a half-filled Builder is fine until
     * build; each build call creates a new TransactionItem.
     */
    class Builder {
        var note: String? = null
        var bookingDate: LocalDate? = null
        var reference: String? = null
        var remarks: String? = null
        var creditDebitIndicator: CreditDebitIndicatorItem? = null
        var runningBalance: BigDecimal? = null
        var location: String? = null
        var id: String? = null
        var amount: Amount? = null
        var exchangeRate: BigDecimal? = null
        var instructedAmount: Amount? = null
        var type: String? = null
        /**
         * Boolean? rather than Boolean, so an unset flag is told apart from false; build throws if
         * it was never set.
         */
        var pending: Boolean? = null
        var category: TransactionCategory? = null

        fun withNote(note: String?) = apply { this.note = note }
        fun withBookingDate(bookingDate: LocalDate) = apply { this.bookingDate = bookingDate }
        fun withCategory(category: TransactionCategory) = apply { this.category = category }
        fun withReference(reference: String?) = apply { this.reference = reference }
        fun withRemarks(remarks: String?) = apply { this.remarks = remarks }
        /**
         * Accepts null even though build requires this value, so a null here only fails later, at
         * build.
         */
        fun withCreditDebitIndicator(creditDebitIndicator: CreditDebitIndicatorItem?) = apply {
            this.creditDebitIndicator = creditDebitIndicator
        }
        fun withRunningBalance(runningBalance: BigDecimal?) = apply { this.runningBalance = runningBalance }
        fun withLocation(location: String?) = apply { this.location = location }
        /**
         * As with the indicator, a null id is stored here and rejected only by build.
         */
        fun withId(id: String?) = apply { this.id = id }
        fun withAmount(amount: Amount?) = apply { this.amount = amount }
        fun withPending(pending: Boolean) = apply { this.pending = pending }
        fun withExchangeRate(exchangeRate: BigDecimal?) = apply { this.exchangeRate = exchangeRate }
        fun withInstructedAmount(instructedAmount: Amount?) = apply { this.instructedAmount = instructedAmount }
        /**
         * For example, a block that sets only id and type fails at build on bookingDate, the first
         * required argument checked, and never reaches the later checks.
         */
        fun withType(type: String) = apply { this.type = type }

        // Throws IllegalStateException when a required value has not been set.
        fun build() = TransactionItem(
            note = note,
            bookingDate = checkNotNull(bookingDate),
            reference = reference,
            remarks = remarks,
            creditDebitIndicator = checkNotNull(creditDebitIndicator),
            runningBalance = runningBalance,
            location = location,
            id = checkNotNull(id),
            amount = amount,
            exchangeRate = exchangeRate,
            instructedAmount = instructedAmount,
            type = checkNotNull(type),
            pending = checkNotNull(pending),
            category = checkNotNull(category)
        )
    }
}

/**
 * Builds a [TransactionItem] with the [TransactionItem.Builder] block; throws like [TransactionItem.Builder.build].
 */
fun transactionItem(block: TransactionItem.Builder.() -> Unit): TransactionItem = TransactionItem.Builder().apply(block).build()
