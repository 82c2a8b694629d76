/*
 * Turns a filter chip's configuration into navigation. launch wraps four values into one
 * TransactionsFilterEntryParams: the host's account id and product, the chip's current filter
 * option and the search screen's result key. It then picks the destination by the option's type.
 * The amount, booking-date and credit/debit screens each get the same params through their own
 * argument factory, so whichever screen opens reports back under the shared key.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen

/**
 * Opens the filter screen of a search filter chip's kind over its host, with the host's account and
 * product and the chip's current filter; the screen's result comes back under
 * TransactionsSearchScreen.FILTER_RESULT_KEY.
 */
class TransactionFilterSheetLauncher : SheetLauncher {
    override fun launch(host: SheetHost, config: FilterSheetConfig) {
        val filter = config.filter.filter
        val params = TransactionsFilterEntryParams(
            host.hostAccountId,
            host.hostProduct,
            filter,
            TransactionsSearchScreen.FILTER_RESULT_KEY,
        )
        // A filter option of any other type matches no branch, and nothing is opened. Because this
        // when is a statement, it needs no else.
        when (filter) {
            is AmountFilterOption -> host.hostNavController.navigate(
                R.id.accountsTransactionsJourney_destination_transactionAmountFilterScreen,
                TransactionAmountFilterScreen.createArguments(params),
            )
            is BookingDateFilterOption -> host.hostNavController.navigate(
                R.id.accountsTransactionsJourney_destination_transactionBookingDateFilterScreen,
                TransactionBookingDateFilterScreen.createArguments(params),
            )
            is CreditDebitFilterOption -> host.hostNavController.navigate(
                R.id.accountsTransactionsJourney_destination_transactionCreditDebitFilterScreen,
                TransactionCreditDebitFilterScreen.createArgs(params),
            )
        }
    }
}
