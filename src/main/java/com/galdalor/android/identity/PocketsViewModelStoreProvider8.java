/*
 * Supplies the ViewModelStore that scopes a fragment's view models. It walks up the parent
 * fragment chain to the nearest PocketsJourney and uses that journey's store, so screens inside
 * one journey share view models. When no ancestor is a PocketsJourney, the fragment's own store is
 * used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider8 extends Lambda implements Function0 {
    public PocketsViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        // The search starts at the parent and not at the fragment itself. A fragment that is
        // itself a PocketsJourney therefore uses an enclosing journey's store if one exists, and
        // its own store otherwise.
        Fragment parentFragment = fragment.getParentFragment();
        // Walks up to the enclosing PocketsJourney, if there is one.
        while (true) {
            Fragment candidate = parentFragment;
            if (candidate == null || (candidate instanceof PocketsJourney)) {
                break;
            }
            parentFragment = candidate.getParentFragment();
        }
        PocketsJourney pocketsJourney = (PocketsJourney) parentFragment;
        if (pocketsJourney != null) {
            fragment = pocketsJourney;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
