/*
 * Provides the ViewModelStore to use for card-management view models. It uses the nearest
 * enclosing card-management journey fragment if there is one, and otherwise the fragment itself.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // walk up to the enclosing journey fragment, if any
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        Fragment cardsManagementJourney = (CardsManagementJourney) parentFragment;
        // For a fragment nested as A inside B inside a journey J, the walk goes A→B→J and returns
        // J's store. With no journey above A, the walk ends at null and A's own store is used.
        ViewModelStore viewModelStore = (cardsManagementJourney == null ? this.fragment : cardsManagementJourney).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
