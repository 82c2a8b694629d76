/*
 * Chooses which ViewModelStore backs the pocket screens' view models. It is the store of the
 * nearest enclosing PocketsJourney fragment, or the fragment's own store when there is none.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never treated as the scope
        // owner even if it is a PocketsJourney.
        while (parentFragment != null && !(parentFragment instanceof PocketsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment scopeOwner = (PocketsJourney)parentFragment;
        // With no PocketsJourney ancestor, view models are scoped to this fragment alone.
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
