/*
 * Supplies the ViewModelStore that a fragment's view models should live in. That is the store of
 * the nearest enclosing CardsManagementJourney, so view models are shared across that journey's
 * screens, or else the fragment's own store when no journey encloses it.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider8 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public CardsManagementViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest enclosing journey; fall back to this fragment
        Fragment parentFragment = fragment.getParentFragment();
        while (parentFragment != null && !(parentFragment instanceof CardsManagementJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        CardsManagementJourney cardsManagementJourney = (CardsManagementJourney) parentFragment;
        Fragment scopeOwner = cardsManagementJourney == null ? fragment : cardsManagementJourney;

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        // Throws if the chosen owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
