/*
 * States of a list screen: fixed data-less states, loaded content with a footer, and an error that
 * keeps items alongside a reason.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.details.transactions.list.ErrorReason
import com.galdalor.android.retail.journey.pockets.details.transactions.list.FooterListState

sealed class ListUiState {
    object Initial : ListUiState()
    object Loading : ListUiState()
    object Empty : ListUiState()
    object Hidden : ListUiState()

    data class Content(
        val items: List<Any>,
        val footerState: FooterListState
    ) : ListUiState()

    /**
     * A plain class, so unlike Content, two Errors are equal only when they are the same instance.
     */
    class Error(
        val listItems: List<Any>,
        val reason: ErrorReason,
        val footerState: FooterListState
    ) : ListUiState()
}
