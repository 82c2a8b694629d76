/*
 * Supplies the ViewModelStore that a fragment's view models are scoped to. It uses the store of
 * the nearest ancestor fragment that is a CardsManagementJourney, or the fragment's own store when
 * no ancestor is one, so screens inside one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment scopeOwner;
        Fragment parentFragment = this.fragment.getParentFragment();
        // Climbs parent fragments starting with the direct parent, stopping at the first
        // CardsManagementJourney or when the chain runs out with null; the fragment itself is
        // never tested.
        while (true) {
            scopeOwner = parentFragment;
            if (scopeOwner == null) {
                break;
            } else if (scopeOwner instanceof CardsManagementJourney) {
                break;
            } else {
                parentFragment = scopeOwner.getParentFragment();
            }
        }
        CardsManagementJourney cardsManagementJourney = (CardsManagementJourney) scopeOwner;

        if (cardsManagementJourney == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore store = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");
        return store;
    }
}
