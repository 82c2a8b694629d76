/*
 * Supplies the ViewModelStore that a fragment's shared cards-management view models live in. It
 * walks up the parent-fragment chain from the captured fragment to the nearest
 * CardsManagementJourney and uses that journey's store, or the fragment's own store when no such
 * ancestor exists. With a journey-level store, every screen beneath one journey gets the same view
 * model instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewStoreOwner extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_getCardsManagementSharedViewModel;

    public CardsManagementViewStoreOwner(Fragment fragment) {
        super(0);
        this.$this_getCardsManagementSharedViewModel = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.$this_getCardsManagementSharedViewModel;

        Fragment parentFragment;
        // The empty-bodied loop stops at the first CardsManagementJourney ancestor, or at null
        // once the root has been passed. The captured fragment itself is never tested, only its
        // parents.
        for(parentFragment = fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {
        }

        Fragment scopeOwner = (CardsManagementJourney)parentFragment;
        ViewModelStore viewModelStore;
        if(scopeOwner != null) {
            viewModelStore = scopeOwner.getViewModelStore();
        } else {
            // With no journey ancestor the store is scoped to this fragment alone, so its view
            // models are not shared with sibling screens.
            viewModelStore = this.$this_getCardsManagementSharedViewModel.getViewModelStore();
        }

        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
