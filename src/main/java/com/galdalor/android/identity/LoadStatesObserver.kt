/*
 * Reacts to new paging load states in the workspace switcher sheet by adjusting two views'
 * visibility and then handing the states and footer adapter onward.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.paging.CombinedLoadStates
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet

suspend fun WorkspaceSwitcherBottomSheet.onLoadStates(
    footerAdapter: PaginationFooterAdapter,
    states: CombinedLoadStates,
) {
    // With zero items, both views keep their current visibility.
    if (WorkspaceSwitcherBottomSheet.d0(this).itemCount > 0) {
        WorkspaceSwitcherBottomSheet.n0(this).visibility = View.GONE
        WorkspaceSwitcherBottomSheet.j0(this).visibility = View.VISIBLE
    }
    WorkspaceSwitcherBottomSheet.v0(this, states, footerAdapter)
}
