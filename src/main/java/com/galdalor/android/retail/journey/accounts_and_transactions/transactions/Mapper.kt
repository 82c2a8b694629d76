/*
 * Converts transaction DTOs from the transaction client into the journey's own TransactionItem
 * model. Most fields are copied straight across. Amounts are rebuilt as a BigDecimal with a
 * java.util.Currency, and the credit/debit flag, billing status and category string become the
 * model's enums and flags. TransactionsUseCaseImpl applies toTransactionItem to each item of a
 * fetched page.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions

import com.galdalor.android.client.transactionclient2.model.CreditDebitIndicator
import com.galdalor.android.client.transactionclient2.model.Currency
import com.galdalor.android.client.transactionclient2.model.TransactionItem as DbsTransactionItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.Amount
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCategory
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionItem
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.amount
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.transactionItem

import java.math.BigDecimal

class Mapper {

    private fun toAmount(currency: Currency?): Amount? {
        // A null Currency DTO yields a null Amount rather than an exception.
        return currency?.let {
            amount {
                value = BigDecimal(it.amount)
                // Currency.getInstance throws IllegalArgumentException when the code is not a
                // known ISO 4217 currency, which fails the whole mapping.
                this.currency = java.util.Currency.getInstance(it.currencyCode)
            }
        }
    }

    fun toTransactionItem(dbsDto: DbsTransactionItem): TransactionItem {
        return transactionItem {
            note = dbsDto.notes
            bookingDate = dbsDto.bookingDate
            reference = dbsDto.reference
            remarks = dbsDto.description
            // This when has no else branch, so it must name each CreditDebitIndicator constant,
            // and a new constant needs a branch here.
            creditDebitIndicator = when (dbsDto.creditDebitIndicator) {
                CreditDebitIndicator.CRDT -> CreditDebitIndicatorItem.CREDIT
                CreditDebitIndicator.DBIT -> CreditDebitIndicatorItem.DEBIT
            }
            runningBalance = dbsDto.runningBalance
            location = dbsDto.location?.address
            id = dbsDto.id
            amount = toAmount(dbsDto.transactionAmountCurrency)
            exchangeRate = dbsDto.currencyExchangeRate
            instructedAmount = toAmount(dbsDto.instructedAmountCurrency)
            type = dbsDto.type
            // Only an "AUTH" billing status, in any letter case, marks the item pending: "auth"
            // does, "BOOKED" does not.
            pending = dbsDto.billingStatus.equals("AUTH", ignoreCase = true)
            // Category names match case-sensitively, so any other value, such as "shopping", falls
            // to UNCATEGORISED.
            category = when (dbsDto.category) {
                "HEALTHCARE" -> TransactionCategory.HEALTHCARE
                "SHOPPING" -> TransactionCategory.SHOPPING
                "DINING" -> TransactionCategory.DINING
                "ENTERTAINMENT" -> TransactionCategory.ENTERTAINMENT
                "MAINTENANCE" -> TransactionCategory.MAINTENANCE
                "TRAVEL" -> TransactionCategory.TRAVEL
                "UTILITIES" -> TransactionCategory.UTILITIES
                "GAS" -> TransactionCategory.GAS
                "GROCERY" -> TransactionCategory.GROCERY
                "BUSINESS" -> TransactionCategory.BUSINESS
                else -> {
                    TransactionCategory.UNCATEGORISED
                }
            }
        }
    }
}
