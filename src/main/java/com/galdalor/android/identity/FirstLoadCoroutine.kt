/*
 * Invoking this submits Action.OnFirstLoad to the owning view model; the scope passed in is not
 * used.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action
import kotlinx.coroutines.CoroutineScope

class FirstLoadCoroutine(private val owner: PocketTransactionsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.submitAction(Action.OnFirstLoad)
    }
}
