/*
 * Picks the ViewModelStore that scopes view models for a fragment. It walks up the parent
 * fragments to the nearest CardsManagementJourney and uses that journey's store, so screens under
 * one journey share view models. With no such ancestor it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public ScopeOwnerViewModelStore(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.$fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never tested. For a fragment A
        // inside B inside journey J, the loop checks B, then J, and stops at J.
        while (parentFragment != null && !(parentFragment instanceof CardsManagementJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment cardsManagementJourney = (CardsManagementJourney) parentFragment;
        // A null result means the walk reached the top without finding a journey, so the
        // fragment's own store is used.
        Fragment scopeOwner = cardsManagementJourney == null ? fragment : cardsManagementJourney;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
