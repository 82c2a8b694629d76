/*
 * Supplies the ViewModelStore used to scope view models for a fragment. It returns the store of
 * the nearest ancestor fragment that is a PlacesJourney, or the fragment's own store when no such
 * ancestor exists. The store is resolved again on every invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.places.PlacesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider6 extends Lambda implements Function0 {
    final Fragment owner;

    public ParentViewModelStoreProvider6(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {

        Fragment scopeOwner;

        // The search starts at the parent, so the owner itself is never chosen as the journey even
        // when it is a PlacesJourney.
        Fragment fragment = owner.getParentFragment();

        // Walk up to the nearest enclosing PlacesJourney, if any
        while (fragment != null && !(fragment instanceof PlacesJourney)) {
            fragment = fragment.getParentFragment();
        }
        // This cast cannot fail, because the loop stops only on null or on a PlacesJourney.
        Fragment parent = (PlacesJourney) fragment;

        // For example, the chain owner, A, PlacesJourney, B yields that PlacesJourney's store,
        // while a chain with no PlacesJourney yields the owner's own store.
        if (parent == null) {
            scopeOwner = owner;
        } else {
            scopeOwner = parent;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
