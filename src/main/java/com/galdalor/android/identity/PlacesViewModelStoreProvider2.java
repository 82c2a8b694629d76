/*
 * Supplies a ViewModelStore for a fragment, scoped to its nearest enclosing PlacesJourney, so
 * fragments inside the same journey get the same store. When no such ancestor exists, the
 * fragment's own store is used.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.places.PlacesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesViewModelStoreProvider2 extends Lambda implements Function0 {
    final Fragment $this_placesViewModelStore;

    public PlacesViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.$this_placesViewModelStore = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so a fragment that is itself a PlacesJourney still
        // looks for an ancestor journey above it.
        Fragment parentFragment = this.$this_placesViewModelStore.getParentFragment();
        // Walk up to the nearest enclosing PlacesJourney, if any
        while (parentFragment != null && !(parentFragment instanceof PlacesJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        PlacesJourney placesJourney = (PlacesJourney) parentFragment;
        Fragment scopeOwner;
        if (placesJourney != null) {
            scopeOwner = placesJourney;
        } else {
            scopeOwner = this.$this_placesViewModelStore;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        // Kotlin null check on the platform return value; a null store throws here with this
        // label.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
