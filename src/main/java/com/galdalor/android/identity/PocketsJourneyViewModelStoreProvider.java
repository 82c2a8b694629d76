/*
 * Picks the ViewModelStore for a fragment by walking its parent chain to the nearest
 * PocketsJourney and using that journey's store, so sibling screens in the journey share their
 * ViewModels. When no PocketsJourney is found above, the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsJourneyViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PocketsJourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment fragment = this.fragment;
        // Each pass moves one level up. The loop ends on a PocketsJourney ancestor, or on null at
        // the top of the chain.
        while (true) {
            parentFragment = fragment.getParentFragment();
            if (parentFragment == null || (parentFragment instanceof PocketsJourney)) {
                break;
            }
            fragment = parentFragment;
        }
        Fragment pocketsJourney = (PocketsJourney) parentFragment;
        if (pocketsJourney == null) {
            pocketsJourney = this.fragment;
        }
        ViewModelStore viewModelStore = pocketsJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
