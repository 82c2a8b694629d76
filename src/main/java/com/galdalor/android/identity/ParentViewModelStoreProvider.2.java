package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;

public final class ParentViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentViewModelStoreProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    /**
     * Shares view models across a card-management journey by using the nearest enclosing journey's
     * store. With no such ancestor, this fragment's own store is used, so nothing is shared.
     */
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walk up to the nearest enclosing CardsManagementJourney
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        // Safe cast: the loop ends only on null or a CardsManagementJourney.
        Fragment fragment2 = (CardsManagementJourney) parentFragment;
        ViewModelStore viewModelStore = (fragment2 == null ? this.fragment : fragment2).getViewModelStore();
        Intrinsics.o(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
