/*
 * Supplies the ViewModelStore for a fragment. When the fragment sits under a
 * CardsManagementJourney, the nearest one supplies the store, so all fragments under the same
 * journey get the same store and the same view models. Without such an ancestor, the fragment
 * falls back to its own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ParentViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The nearest CardsManagementJourney ancestor owns the store; otherwise the fragment itself does.
        Fragment fragment2 = this.fragment.getParentFragment();
        // The walk checks only ancestors, one parent at a time, never the fragment itself. For
        // example, with the chain fragment, A, CardsManagementJourney, B, it stops at the journey.
        // When nothing matches, the walk ends on null.
        while (fragment2 != null && !(fragment2 instanceof CardsManagementJourney)) {
            fragment2 = fragment2.getParentFragment();
        }
        // The loop leaves either null or a CardsManagementJourney, so this cast cannot fail.
        CardsManagementJourney cardsManagementJourney = (CardsManagementJourney) fragment2;
        Fragment fragment;
        if (cardsManagementJourney != null) {
            fragment = cardsManagementJourney;
        } else {
            fragment = this.fragment;
        }
        // Fragment.getViewModelStore throws IllegalStateException for a fragment that is not
        // attached to a fragment manager, so call this while the fragment is attached.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
