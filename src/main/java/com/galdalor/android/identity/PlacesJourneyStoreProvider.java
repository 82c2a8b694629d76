/*
 * Resolves the ViewModelStore for a fragment so that all fragments nested under one PlacesJourney
 * share that journey's store. The store is looked up again on every invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.places.PlacesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacesJourneyStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public PlacesJourneyStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Uses the store of the nearest PlacesJourney ancestor, or the fragment's own store.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment other;
        // The empty loop walks up parent fragments and stops at the first PlacesJourney, or at
        // null when the root is passed.
        for (other = fragment.getParentFragment(); !(other == null || (other instanceof PlacesJourney)); other = other.getParentFragment()) {
        }
        // The cast always succeeds, because the loop exits only on null or a PlacesJourney.
        other = (PlacesJourney) other;
        if (other != null) {
            // With no PlacesJourney above it, e.g. for a top-level fragment, the fragment uses its
            // own store.
            fragment = other;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
