/*
 * Supplies the ViewModelStore that scopes this fragment's view models. It uses the store of the
 * nearest ancestor that is a CardsManagementJourney, or the fragment's own store when there is no
 * such ancestor, so screens inside one journey can share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsJourneyViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public CardsJourneyViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        // Walk up to the enclosing journey; fall back to the fragment itself
        Fragment parentFragment;
        for (parentFragment = fragment.getParentFragment();
             parentFragment != null && !(parentFragment instanceof CardsManagementJourney);
             parentFragment = parentFragment.getParentFragment()) {
        }
        // The cast cannot fail, because the loop stops only on null or on a
        // CardsManagementJourney. Casting null is allowed and leads to the fallback on the next
        // line.
        Fragment journey2 = (CardsManagementJourney) parentFragment;
        ViewModelStore viewModelStore = (journey2 == null ? this.fragment : journey2).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
