/*
 * Finds the ViewModelStore a cards-management screen should use. It climbs the fragment's parents
 * to the nearest CardsManagementJourney and shares that journey's store; when no such ancestor
 * exists, it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider15 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProvider15(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = fragment.getParentFragment();

        // The walk starts at the parent, so the fragment itself never counts as the journey. A
        // journey nested inside another journey therefore gets the outer journey's store.
        while(parentFragment != null && !(parentFragment instanceof CardsManagementJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }

        CardsManagementJourney cardsManagementJourney = (CardsManagementJourney)parentFragment;
        Fragment scopeOwner = cardsManagementJourney == null ? fragment : (Fragment)cardsManagementJourney;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
