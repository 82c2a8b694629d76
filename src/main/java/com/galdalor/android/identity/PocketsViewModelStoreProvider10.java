/*
 * Supplies a ViewModelStore shared across a pockets journey. It walks the fragment's parents to
 * the nearest PocketsJourney and uses that fragment's store. If no ancestor is a PocketsJourney,
 * it falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider10 extends Lambda implements Function0 {

    final Fragment fragment;

    public PocketsViewModelStoreProvider10(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parent chain to the nearest PocketsJourney.
        Fragment parent;
        // The loop stops at the first PocketsJourney or at null past the top, so nested journeys
        // resolve to the innermost one.
        for (parent = fragment.getParentFragment(); parent != null && !(parent instanceof PocketsJourney);
                parent = parent.getParentFragment()) {
        }

        PocketsJourney scopeOwner = (PocketsJourney) parent;
        Fragment owner;
        if (scopeOwner != null) {
            owner = scopeOwner;
        } else {
            owner = this.fragment;
        }

        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
