/*
 * Supplies a ViewModelStore scoped to the nearest ancestor CardsManagementJourney fragment, so
 * view models obtained through it are shared by the fragments nested in that journey; with no such
 * ancestor it falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest enclosing journey fragment
        Fragment parentFragment = this.fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // journey.
        while (parentFragment != null && !(parentFragment instanceof CardsManagementJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment scopeOwner = (CardsManagementJourney) parentFragment;
        // Null means the walk reached the top of the fragment tree without a match.
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
