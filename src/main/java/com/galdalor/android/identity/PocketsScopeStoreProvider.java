/*
 * Chooses the ViewModelStore that backs a fragment's view models. It uses the store of the nearest
 * ancestor that is a PocketsJourney, or the fragment's own store when there is no such ancestor,
 * so that fragments nested under one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsScopeStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsScopeStoreProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walks up to the nearest enclosing PocketsJourney, if any
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof PocketsJourney); parentFragment = parentFragment.getParentFragment()) {}
        // This cast cannot fail, because the loop above stops only on null or on a PocketsJourney.
        Fragment fragment2 = (PocketsJourney) parentFragment;
        ViewModelStore viewModelStore = (fragment2 == null ? this.fragment : fragment2).getViewModelStore();
        // Fails with the Kotlin null-check error if the chosen fragment returns no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
