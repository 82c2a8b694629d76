/*
 * Supplies the ViewModelStore that scopes pocket view models. It walks up from the fragment's
 * parent to the nearest PocketsJourney ancestor and uses that ancestor's store, falling back to
 * the fragment's own store, so fragments under one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider5 extends Lambda implements Function0 {

    final Fragment fragment;

    public PocketsViewModelStoreProvider5(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The nearest PocketsJourney ancestor owns the store, else the fragment itself
        Fragment currentFragment = this.fragment.getParentFragment();

        // Example: for fragment, then parent A, then PocketsJourney J, the loop stops at J. Only
        // ancestors are tested, never the fragment itself.
        while(currentFragment != null && !(currentFragment instanceof PocketsJourney)) {
            currentFragment = currentFragment.getParentFragment();
        }

        currentFragment = (Fragment)((PocketsJourney)currentFragment);
        if (currentFragment == null) {
            // With no PocketsJourney ancestor, the fragment itself owns the store.
            currentFragment = this.fragment;
        }

        Fragment scopeOwner = currentFragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
