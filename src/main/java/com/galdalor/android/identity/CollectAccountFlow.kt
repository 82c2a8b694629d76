package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.screen.ownaccount.LoadAccountsCollector
import com.zaldedor.mobile.sdd.screen.ownaccount.OwnAccountViewModel

/**
 * Looks up the flow for [accountId] and collects it with a [LoadAccountsCollector].
 *
 */
internal class CollectAccountFlow(
    private val viewModel: OwnAccountViewModel,
    private val accountId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // collect suspends until the flow completes, so this runs as long as that flow.
        with(viewModel.getKeyLookup()) {
            findByKey(accountId)
                .collect(LoadAccountsCollector(viewModel))
        }
    }
}
