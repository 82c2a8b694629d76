package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the workspaces adapter's load states with collectLatest, so a new state cancels
 * handling of the previous one.
 */
internal suspend fun collectWorkspaceLoadStates(
    fragment: WorkspaceSelectorFragment,
    adapter: PaginationFooterAdapter
) {
    val loadStateFlow = fragment.workspacesAdapter.loadStateFlow
    loadStateFlow.collectLatest(WorkspaceLoadStateCollector(fragment, adapter))
}
