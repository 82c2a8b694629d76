/*
 * Picks the ViewModelStore for a fragment's view models. It uses the store of the nearest ancestor
 * fragment that is a CardsManagementJourney, or the fragment's own store when no such ancestor
 * exists. Screens inside one journey therefore share that journey's view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_resolveViewModelStoreOwner;

    public CardsManagementStoreProvider3(Fragment fragment) {
        super(0);
        this.$this_resolveViewModelStoreOwner = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walk up to the enclosing CardsManagementJourney, if any
        for (parentFragment = this.$this_resolveViewModelStoreOwner.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {}
        Fragment fragment = (CardsManagementJourney) parentFragment;
        // The search starts at the parent, so the fragment itself is never chosen, even if it is a
        // journey. When the top of the hierarchy is reached, the fragment falls back to its own
        // store.
        ViewModelStore viewModelStore = (fragment == null ? this.$this_resolveViewModelStoreOwner : fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
