/*
 * A no-argument function that, on each invoke, passes the held fragment to the static k0 and
 * returns the WorkspaceSelectorScreenTextConfiguration from calling s() on the result; nothing is
 * cached.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceSelectorStateProvider extends Lambda implements Function0 {
    final WorkspaceSelectorFragment fragment;

    public WorkspaceSelectorStateProvider(WorkspaceSelectorFragment view) {
        super(0);
        this.fragment = view;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final WorkspaceSelectorScreenTextConfiguration invoke() {
        return WorkspaceSelectorFragment.k0(this.fragment).s();
    }
}
