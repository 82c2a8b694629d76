/*
 * Chooses the ViewModelStore for a fragment. It takes the store of the nearest ancestor that is a
 * PocketsJourney, or the fragment's own store when no such ancestor exists. Fragments under one
 * journey therefore share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider3 extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never matched even if it is a
        // PocketsJourney. It stops at the first match or at the top of the chain.
        while (parentFragment != null && !(parentFragment instanceof PocketsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment = parentFragment instanceof PocketsJourney ? (PocketsJourney) parentFragment : null;
        // With no PocketsJourney ancestor, each fragment gets view models of its own.
        if (fragment == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
