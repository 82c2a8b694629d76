/*
 * Builds the workspace list adapter for the selector fragment, passing the fragment and the list
 * item configuration taken from its selector configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceSelectorStateFactory extends Lambda implements Function0 {
    final WorkspaceSelectorFragment fragment;

    public WorkspaceSelectorStateFactory(WorkspaceSelectorFragment workspaceSelectorFragment) {
        super(0);
        this.fragment = workspaceSelectorFragment;
    }

    @Override
    @NotNull
    public final WorkspaceListAdapter invoke() {
        // A new adapter is created on every invoke, and the fragment's configuration is read at
        // that moment rather than at construction.
        return new WorkspaceListAdapter(this.fragment, WorkspaceSelectorFragment.getConfigurationOf(this.fragment).getSelectorConfiguration().getListItemConfiguration());
    }
}
