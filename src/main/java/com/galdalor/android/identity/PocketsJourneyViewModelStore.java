/*
 * Chooses which ViewModelStore to use by walking up parent fragments to the nearest PocketsJourney
 * and returning its store. When no ancestor is a PocketsJourney, it falls back to the fragment's
 * own store. All fragments under one PocketsJourney thereby get the same store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsJourneyViewModelStore extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsJourneyViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @NotNull
    @Override
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment pocketsJourney;
        // The search starts at the parent. A fragment that is itself a PocketsJourney reaches its
        // own store through the fallback instead.
        Fragment parentFragment = fragment.getParentFragment();

        // The loop stops at the first match, so with nested journeys the closest one is used.
        while (parentFragment != null && !(parentFragment instanceof PocketsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }

        Fragment fragment2 = parentFragment instanceof PocketsJourney ? (PocketsJourney) parentFragment : null;
        if (fragment2 != null) {
            pocketsJourney = fragment2;
        } else {
            pocketsJourney = fragment;
        }

        // Fragment.getViewModelStore throws when the chosen fragment is detached, so this must run
        // while it is attached.
        ViewModelStore viewModelStore = pocketsJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
