/*
 * Supplies the ViewModelStore that a fragment's view models should use: the store of the nearest
 * enclosing PocketsJourney fragment when there is one, else the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsStoreProvider(Fragment moneyActivityFragment) {
        super(0);
        this.fragment = moneyActivityFragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, not at the fragment itself; if the fragment were itself
        // a PocketsJourney, the fallback below gives the same store anyway.
        Fragment parentFragment = this.fragment.getParentFragment();
        while (true) {
            if (parentFragment != null) {
                if (parentFragment instanceof PocketsJourney) {
                    break;
                }
                parentFragment = parentFragment.getParentFragment();
            } else {
                parentFragment = null;
                break;
            }
        }
        // For example, a fragment nested two levels inside a PocketsJourney gets the journey's
        // store, so its view models are shared with other fragments under that journey.
        Fragment scopeOwner = (PocketsJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
