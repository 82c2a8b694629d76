/*
 * Feeds the view model's refresh state into a SwipeRefreshCollector bound to the given layout,
 * suspending while collection runs.
 */
package com.galdalor.android.identity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.retail.journey.contacts.list.ContactListScreen

internal suspend fun ContactListScreen.handleRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
    viewModel
        .refreshState
        .collect(SwipeRefreshCollector(swipeRefreshLayout))
}
