/*
 * Supplies the ViewModelStore for view models scoped to a pockets journey. It climbs the fragment
 * hierarchy to the nearest PocketsJourney ancestor and uses that ancestor's store, so sibling
 * screens inside one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider11
extends Lambda
implements Function0 {
    final Fragment $this_pocketsNavigationScopedViewModel;

    public PocketsViewModelStoreProvider11(Fragment fragment) {
        super(0);
        this.$this_pocketsNavigationScopedViewModel = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walk up the parents until the enclosing PocketsJourney is found
        for (parentFragment = this.$this_pocketsNavigationScopedViewModel.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof PocketsJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        Fragment journeyFragment = (PocketsJourney) parentFragment;
        // With no PocketsJourney ancestor, the fragment's own store is used, so scoping narrows to
        // this fragment instead of failing.
        ViewModelStore viewModelStore = (journeyFragment == null ? this.$this_pocketsNavigationScopedViewModel : journeyFragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
