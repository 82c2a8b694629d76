/*
 * Handles each paging CombinedLoadStates emission for the workspace selector: it changes view
 * visibility based on the itemCount from a0, then passes the states, and the footer config, to n0
 * and m0.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.paging.CombinedLoadStates
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment

class WorkspaceLoadStateCollector(
    private val fragment: WorkspaceSelectorFragment,
    private val config: PaginationFooterAdapter
) {
    suspend fun invokeWithStates(states: CombinedLoadStates) {
        // The two thresholds differ, so with exactly one item only the second branch runs: e0's
        // view is hidden and i0's view keeps its current visibility.
        if (WorkspaceSelectorFragment.a0(fragment).itemCount > 1) {
            WorkspaceSelectorFragment.r0(fragment, true)
            WorkspaceSelectorFragment.i0(fragment).visibility = View.VISIBLE
        }
        if (WorkspaceSelectorFragment.a0(fragment).itemCount > 0) {
            WorkspaceSelectorFragment.e0(fragment).visibility = View.GONE
        }

        // These run after the visibility changes on every emission, whatever the item count.
        WorkspaceSelectorFragment.n0(fragment, states, config)
        WorkspaceSelectorFragment.m0(fragment, states)
    }
}
