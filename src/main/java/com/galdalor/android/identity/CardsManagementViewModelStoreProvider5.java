/*
 * Supplies the ViewModelStore for a fragment's view models: the store of the nearest ancestor
 * CardsManagementJourney, or the fragment's own store when no such ancestor exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent = this.fragment.getParentFragment();
        Object scopeOwner = null;
        // Walks up the parent chain and stops at the first journey found, so nested journeys
        // resolve to the innermost one; reaching the top without a match leaves scopeOwner null.
        // Using the journey's store lets every screen inside it get the same view model instances.
        while (parent != null) {
            if (parent instanceof CardsManagementJourney) {
                scopeOwner = parent;
                break;
            } else
                parent = parent.getParentFragment();
        }

        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }

        ViewModelStore viewModelStore = ((Fragment) scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
