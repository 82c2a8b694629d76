/*
 * Supplies the view model store that scopes shared view models for the cards management flow. It
 * walks up the parent chain from the captured fragment and returns the store of the nearest
 * CardsManagementJourney ancestor. When there is no such ancestor, it falls back to the fragment's
 * own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreLazy extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // The walk starts at the parent, so the captured fragment itself is never matched here. It
        // ends at the first journey ancestor or at the top of the chain, where the parent is null.
        while (parentFragment != null && !(parentFragment instanceof CardsManagementJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment2 = parentFragment instanceof CardsManagementJourney ? parentFragment : null;
        if (fragment2 != null) {
            fragment = fragment2;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
