package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet
import kotlinx.coroutines.flow.collectLatest

class LoadStateCollector(
    private val sheet: WorkspaceSwitcherBottomSheet,
    private val adapter: PaginationFooterAdapter,
) {

    suspend operator fun invoke() {
        WorkspaceSwitcherBottomSheet.q0(sheet).addOnScrollListener(WorkspaceSwitcherBottomSheet.o0(sheet))
        // collectLatest cancels the previous observer block when a new load state arrives. It
        // suspends until the flow completes, which the load state flow never does.
        WorkspaceSwitcherBottomSheet.d0(sheet).loadStateFlow.collectLatest(LoadStatesObserver(sheet, adapter, null))
    }
}
