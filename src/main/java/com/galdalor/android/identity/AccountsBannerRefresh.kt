/*
 * Resends the owner's cached banner selection state unless a refresh is forced. Otherwise, when
 * the network reader is ready, it fetches a banner, then caches it and sends it on success.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase

internal class AccountsBannerRefresh(
    private val owner: AccountsViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        val selectionState = owner.activeSelectionState
        if (selectionState != null && !forceRefresh) {
            owner.selectionEvents.send(selectionState)
        } else if (owner.networkReader.isReady()) {
            val response = owner.bannersUseCase.execute()
            if (response.result == AccountsBannerUseCase.AccountsBannerResult.SUCCESS) {
                // A successful response without a banner sends nothing and leaves the cached state
                // unchanged.
                response.banner?.run {
                    val state =
                        SelectionState(this, response.targetUrl)
                    owner.activeSelectionState = state
                    owner.selectionEvents.send(state)
                }
            }
        }
    }
}
