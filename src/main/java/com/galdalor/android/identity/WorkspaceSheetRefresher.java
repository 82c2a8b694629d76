/*
 * Zero-argument action that puts a WorkspaceSwitcherBottomSheet back into its list state by hiding
 * the error view and showing the list group. When preselect is set and a pending workspace exists,
 * it acts as if that workspace were clicked; otherwise it refreshes the list adapter.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceSheetRefresher extends Lambda implements Function0 {
    final WorkspaceSwitcherBottomSheet sheet;
    final boolean preselect;
    final Workspace pendingItem;

    public WorkspaceSheetRefresher(WorkspaceSwitcherBottomSheet workspaceSwitcherBottomSheet, final boolean shouldSelectPendingWorkspace, final Workspace pendingWorkspace) {
        super(0);
        this.sheet = workspaceSwitcherBottomSheet;
        this.preselect = shouldSelectPendingWorkspace;
        this.pendingItem = pendingWorkspace;
    }

    @Override
    public Object invoke() {
        refreshSheet();
        return Unit.INSTANCE;
    }

    public final void refreshSheet() {
        // 8 and 0 are View.GONE and View.VISIBLE.
        WorkspaceSwitcherBottomSheet.getErrorStateViewFor(this.sheet).setVisibility(8);
        WorkspaceSwitcherBottomSheet.getListGroupFor(this.sheet).setVisibility(0);
        Workspace workspace;
        // A true preselect flag with a null pending workspace falls through to the adapter
        // refresh.
        if (this.preselect && (workspace = this.pendingItem) != null) {
            this.sheet.onWorkspaceClick(workspace);
        } else {
            WorkspaceSwitcherBottomSheet.getListAdapterFor(this.sheet).refresh();
        }
    }
}
