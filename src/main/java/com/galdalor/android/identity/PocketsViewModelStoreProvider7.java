/*
 * Supplies a ViewModelStore lazily for a fragment, so that view models can be shared by fragments
 * nested under the same PocketsJourney.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider7 extends Lambda implements Function0 {
    final Fragment $this_lazyParentViewModel;

    public PocketsViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.$this_lazyParentViewModel = fragment;
    }

    // Uses the store of the closest PocketsJourney parent, or of the fragment itself when there is none.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the fragment itself is not checked even if it is a
        // PocketsJourney.
        Fragment fragment = this.$this_lazyParentViewModel.getParentFragment();

        // The loop stops at the first PocketsJourney ancestor, or with null once it passes the
        // root. For example, a child under a plain fragment under a PocketsJourney gets the
        // PocketsJourney's store.
        while (fragment != null && !(fragment instanceof PocketsJourney)) {
            fragment = fragment.getParentFragment();
        }

        Fragment scopeOwner = (PocketsJourney) fragment;
        ViewModelStore viewModelStore = (scopeOwner == null ? this.$this_lazyParentViewModel : scopeOwner)
                .getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
