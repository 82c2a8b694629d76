package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * This class is used to configure the credit/debit transaction filter screen. Use the [Builder]
 * to instantiate a new instance of this class.
 *
 * @param navigationIcon Provider for the navigation icon.
 * @param navigationIconAccessibilityLabel Accessibility label for navigation icon.
 * @param title The title of the screen.
 * @param resetLabel The label for the reset button.
 * @param showAllTransactionsOption Display "All Transactions" option.
 * @param allTransactionsTitle The title of the AllTransactions option.
 * @param allTransactionsSubtitle The subtitle of the AllTransactions option
 * @param debitTitle The title of the "Debit" option.
 * @param debitSubtitle The subtitle for the "Debit" option.
 * @param creditTitle The title of the "Credit" option.
 * @param creditSubtitle The subtitle of the "Credit" option.
 * @param bottomButtonLabel The label for the bottom button.
 *
 * @see [Builder]
 */
public data class TransactionCreditDebitFilterScreenConfiguration private constructor(
    val navigationIcon: IconResource,
    val navigationIconAccessibilityLabel: DeferredText,
    val title: DeferredText,
    val resetLabel: DeferredText,
    val showAllTransactionsOption: Boolean,
    val allTransactionsTitle: DeferredText,
    val allTransactionsSubtitle: DeferredText,
    val debitTitle: DeferredText,
    val debitSubtitle: DeferredText,
    val creditTitle: DeferredText,
    val creditSubtitle: DeferredText,
    val bottomButtonLabel: DeferredText
) {

    /**
     * Builder; the class constructor is private, so only it can create the
     * configuration. Each property starts at the journey's own icon, string or flag. Callers
     * override any subset before calling build().
     */
    public class Builder {
        var navigationIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_baseline_close)
        var navigationIconAccessibilityLabel: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_navigationIcon_accessibilityLabel)
        var title: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_title)
        var resetLabel: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_reset)
        /**
         * Defaults to true, so the "All Transactions" option is shown unless a caller turns it
         * off.
         */
        var showAllTransactionsOption: Boolean = true
        var allTransactionsTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_allTransactions_title)
        var allTransactionsSubtitle: DeferredText =
            DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_allTransactions_subtitle)
        var debitTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_debit_title)
        var debitSubtitle: DeferredText =
            DeferredText.Resource(
                R.string.accountsAndTransactions_transactions_filters_creditDebit_debit_subtitle
            )
        var creditTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_credit_title)
        var creditSubtitle: DeferredText = DeferredText.Resource(
            R.string.accountsAndTransactions_transactions_filters_creditDebit_credit_subtitle
        )
        var bottomButtonLabel: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_transactions_filters_creditDebit_bottomButton)

        /**
         * build() passes every field by name, which makes the method long. A new constructor
         * parameter needs a matching builder property and argument here. Each call returns a new
         * instance holding the builder's current values, so changing the builder afterwards does
         * not alter configurations already built.
         */
        @Suppress("LongMethod")
        fun build(): TransactionCreditDebitFilterScreenConfiguration {
            return TransactionCreditDebitFilterScreenConfiguration(
                navigationIcon = navigationIcon,
                navigationIconAccessibilityLabel = navigationIconAccessibilityLabel,
                title = title,
                resetLabel = resetLabel,
                showAllTransactionsOption = showAllTransactionsOption,
                allTransactionsTitle = allTransactionsTitle,
                allTransactionsSubtitle = allTransactionsSubtitle,
                debitTitle = debitTitle,
                debitSubtitle = debitSubtitle,
                creditTitle = creditTitle,
                creditSubtitle = creditSubtitle,
                bottomButtonLabel = bottomButtonLabel
            )
        }
    }
}

public fun transactionCreditDebitFilterScreenConfiguration(
    block: TransactionCreditDebitFilterScreenConfiguration.Builder.() -> Unit,
): TransactionCreditDebitFilterScreenConfiguration = TransactionCreditDebitFilterScreenConfiguration.Builder().apply(block).build()
