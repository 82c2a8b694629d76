/*
 * A zero-argument function that, on each invoke, gets the bottom sheet's workspace configuration
 * through getWorkspaceConfigurationFor and returns the text configuration from its m(). Nothing is
 * cached, so every invoke repeats the lookup.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceViewModelGetter extends Lambda implements Function0 {
    final WorkspaceSwitcherBottomSheet bottomSheet;

    public WorkspaceViewModelGetter(WorkspaceSwitcherBottomSheet workspaceSwitcherBottomSheet) {
        super(0);
        this.bottomSheet = workspaceSwitcherBottomSheet;
    }

    @Override
    @NotNull
    public final WorkspaceSwitcherScreenTextConfiguration invoke() {
        return WorkspaceSwitcherBottomSheet.getWorkspaceConfigurationFor(this.bottomSheet).m();
    }
}
