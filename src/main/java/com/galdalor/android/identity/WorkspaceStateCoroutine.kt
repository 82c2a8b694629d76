/*
 * Feeds the workspace state from the sheet's view model into a WorkspaceStateCollector, suspending
 * until that flow ends or the coroutine is cancelled.
 */
package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet
import kotlinx.coroutines.CoroutineScope

class WorkspaceStateCoroutine(private val sheet: WorkspaceSwitcherBottomSheet) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheet.getViewModelFor()
            .workspaceState.collect(WorkspaceStateCollector(sheet))
    }
}
