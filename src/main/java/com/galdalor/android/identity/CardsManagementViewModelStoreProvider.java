package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the store of the nearest CardsManagementJourney ancestor, so view models are shared by its
 * child fragments; with no such ancestor, the fragment's own store is used.
 * Supplies the ViewModelStore that scopes cards-management view models to the nearest journey
 * fragment.
 */
public final class CardsManagementViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public CardsManagementViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walk up to the nearest CardsManagementJourney ancestor, if any
        for (parentFragment = fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {}
        // The cast cannot fail: the loop stops only at null or at a CardsManagementJourney.
        Fragment scopeOwner = (CardsManagementJourney) parentFragment;
        ViewModelStore viewModelStore = (scopeOwner == null ? fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
