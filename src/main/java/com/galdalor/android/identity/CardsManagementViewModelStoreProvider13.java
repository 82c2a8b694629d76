/*
 * Supplies the ViewModelStore for a cards-management screen. It uses the store of the nearest
 * ancestor CardsManagementJourney if one exists, and otherwise the fragment's own store, so view
 * models are shared across the journey only when a journey is present.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider13
extends Lambda<ViewModelStore>
implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProvider13(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment;
        // Walk up to the enclosing journey so its view model store is shared.
        for (fragment = this.fragment.getParentFragment(); fragment != null && !(fragment instanceof CardsManagementJourney); fragment = fragment.getParentFragment()) {
        }
        // The loop stops either at a journey or at null after passing the top fragment. A null
        // result, for example when the fragment has no parent, falls through to the fragment's own
        // store.
        if ((fragment = (CardsManagementJourney)fragment) != null) return fragment.getViewModelStore();
        fragment = this.fragment;
        return fragment.getViewModelStore();
    }
}
