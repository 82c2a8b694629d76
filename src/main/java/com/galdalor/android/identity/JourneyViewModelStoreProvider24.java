/*
 * Supplies the view model store a fragment should use. It picks the store of the nearest
 * CardsManagementJourney ancestor, so fragments inside one journey share view models, or the
 * fragment's own store when there is no such ancestor.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider24 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_journeyViewModelStore;

    public JourneyViewModelStoreProvider24(Fragment fragment) {
        super(0);
        this.$this_journeyViewModelStore = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_journeyViewModelStore.getParentFragment();
        // The walk starts at the parent and stops at the first journey or at the top of the
        // hierarchy.
        while (parentFragment != null && !(parentFragment instanceof CardsManagementJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment cardsManagementJourney = (CardsManagementJourney) parentFragment;
        // Example: a fragment with no journey among its ancestors gets its own view model store,
        // so it shares nothing with siblings.
        if (cardsManagementJourney == null) {
            cardsManagementJourney = this.$this_journeyViewModelStore;
        }
        ViewModelStore viewModelStore = cardsManagementJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
