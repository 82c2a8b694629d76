/*
 * Supplies the ViewModelStore that a fragment's view models should use, so that fragments inside
 * the same PlacesJourney share one store. The fragment is captured at construction, and its parent
 * chain is searched again on each invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.places.PlacesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacesViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment $this_placesJourneyViewModel;

    public PlacesViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_placesJourneyViewModel = fragment;
    }

    // Uses the store of the nearest enclosing PlacesJourney, else the fragment's own.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_placesJourneyViewModel.getParentFragment();
        // Climbs the parent chain until it reaches a PlacesJourney or runs out. The search starts
        // at the parent, so the fragment itself is never checked.
        while (true) {
            Fragment it = parentFragment;
            if (it == null || (it instanceof PlacesJourney)) {
                break;
            }
            parentFragment = it.getParentFragment();
        }
        PlacesJourney placesJourney = (PlacesJourney) parentFragment;
        Fragment fragment = this.$this_placesJourneyViewModel;
        // Example: a fragment nested under a PlacesJourney gets the journey's store, while a
        // fragment with no such ancestor gets its own store.
        if (placesJourney != null) {
            fragment = placesJourney;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
