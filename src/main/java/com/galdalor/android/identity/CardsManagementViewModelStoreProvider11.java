/*
 * Supplies the ViewModelStore for a fragment so its view models can be shared across a journey. On
 * every call, invoke walks up the parent-fragment chain and returns the store of the first
 * ancestor that is a CardsManagementJourney.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardsManagementViewModelStoreProvider11 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public CardsManagementViewModelStoreProvider11(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // the nearest enclosing CardsManagementJourney owns the store, otherwise the fragment itself
        Fragment parentFragment;
        // The loop body is empty. The condition stops either at a matching ancestor or at null, so
        // the cast below only ever sees a journey or null.
        for (parentFragment = this.$fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {}
        Fragment fragment = (CardsManagementJourney) parentFragment;
        // A fragment outside any journey gets its own store, so its view models are not shared
        // with others.
        ViewModelStore viewModelStore = (fragment == null ? this.$fragment : fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
