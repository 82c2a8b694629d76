/*
 * Builds the rows of a transaction summary stack from the transaction details screen's summary
 * mapper, in this order: counterparty name, amount, booking date and category chip. Each text
 * value is resolved against the context and added only when it is non-blank, so a null or blank
 * value leaves its row out. The amount is added only when its value parses as a BigDecimal.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.content.Context
import com.galdalor.deferredresources.DeferredText
import java.util.ArrayList

internal class TransactionSummaryMapper : ItemProvider3 {

    @SuppressLint("ResourceType")
    override fun provideItems(
        context: Context,
        configuration: TransactionsConfig,
        transactionSummaryParams: TransactionSummaryParams
    ): List<SummaryStackItem> = ArrayList<SummaryStackItem>().apply {

        val transactionDetailsStackConfiguration =
            configuration.transactionDetailsScreen.summaryUiDataMapper

        val counterPartyName: DeferredText? = transactionDetailsStackConfiguration.counterPartyName(
            transactionSummaryParams
        )
        counterPartyName?.resolve(context)?.let { message ->
            if (message.isNotBlank()) {
                add(SummaryStackRowText(message))
            }
        }

        val amount = transactionDetailsStackConfiguration.amount(transactionSummaryParams)
        // Converts the value through its string form, so "12.50" yields 12.50, while text that is
        // not a number drops the amount row.
        amount?.value?.toString()?.toBigDecimalOrNull()?.let { value ->
            add(SummaryStackRowAmount(value, amount.currency?.currencyCode))
        }

        val bookingDate: DeferredText? = transactionDetailsStackConfiguration.bookingDate(transactionSummaryParams)
        bookingDate?.resolve(context)?.let { message ->
            if (message.isNotBlank()) {
                add(SummaryStackRowText(message))
            }
        }

        val category: DeferredText? =
            transactionDetailsStackConfiguration.category(transactionSummaryParams, configuration)
        category?.resolve(context)?.let { message ->
            if (message.isNotBlank()) {
                // The category chip is created with its tokens' expanded and visible flags both
                // set to false.
                add(
                    SummaryStackRowChip(
                        text = message as String,
                        tokens = LayoutModeHolder().apply {
                            this.expanded = false
                            this.visible = false
                        }
                    )
                )
            }
        }
    }
}
