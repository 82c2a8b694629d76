package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the transactions exposed by the view model of the transactions screen.
 *
 * @property screen Transactions list screen whose view model is collected.
 */
public class TransactionsCollector(private val screen: TransactionsScreen) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while transactions keep arriving; each emission goes to the continuation, and
        // cancelling the caller stops collection.
        TransactionsScreen.viewModelOf(screen).transactions().collect(TransactionsCollectorContinuation(screen))
    }
}
