/*
 * A zero-argument lambda that supplies the NavController for a WorkspaceSelectorFragment captured
 * at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentNavControllerProvider extends Lambda implements Function0 {
    final WorkspaceSelectorFragment fragment;
    public FragmentNavControllerProvider(WorkspaceSelectorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        // Passes the fragment and the navigator returned by getNavigatorOf to
        // findNavControllerOrDefault; nothing is cached, so each call looks the controller up
        // again.
        return NavigationArgsKt.findNavControllerOrDefault(this.fragment, WorkspaceSelectorFragment.getNavigatorOf(fragment));
    }
}
