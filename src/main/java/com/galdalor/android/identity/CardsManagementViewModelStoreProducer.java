/*
 * Picks the ViewModelStore that view models of a cards management fragment should live in.
 * Fragments under the same CardsManagementJourney share that journey's store. A fragment with no
 * such ancestor keeps its own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Uses the nearest enclosing CardsManagementJourney as scope owner, else the fragment itself.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment scopeOwner;
        // The search starts at the parent, so the fragment itself is never taken as the journey
        // even if it is one.
        Fragment parentFragment = this.fragment.getParentFragment();
        // Climbs parent by parent. For example, fragment A inside B inside journey J stops at J.
        // If no ancestor is a journey, it stops at null once the top is passed.
        while (true) {
            scopeOwner = parentFragment;
            if (scopeOwner == null
                    || (scopeOwner instanceof CardsManagementJourney)) {
                break;
            }
            parentFragment = scopeOwner.getParentFragment();
        }
        // The cast cannot fail, because the loop only ends on null or a CardsManagementJourney.
        CardsManagementJourney cardsManagementJourney = (CardsManagementJourney) scopeOwner;
        if (cardsManagementJourney != null) {
            scopeOwner = cardsManagementJourney;
        } else {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
