/*
 * Pushes workspace paging data into the adapter; a null flow is skipped, and newer data cancels an
 * unfinished submit.
 */
package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun WorkspaceSelectorFragment.collectWorkspaces() {
    viewModel.workspaceFlow?.collectLatest { pagingData ->
        workspaceAdapter.submitData(pagingData)
    }
}
