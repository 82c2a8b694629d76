/*
 * Completes the aggregation flow for the given sites, but only when the view model's network
 * reader reports a connection; otherwise the call returns without doing anything. The request is
 * built from the view model and the sites, then wrapped by CompleteAggregationFlowParamsFactory.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.Sites

import kotlinx.coroutines.CoroutineScope

internal class SyncLinkedSitesAction(
    private val linker: ExternalAccountLinkViewModel,
    private val sites: List<Sites>) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (linker.networkReader.isConnected()) {
            with(linker) {
                aggregationUseCase.completeAggregationFlow(
                    CompleteAggregationFlowParamsFactory.create(
                        LinkSitesRequestBuilder(linker , sites)
                    )
                )
            }
        }
    }
}
