/*
 * Supplies the ViewModelStore that scopes view models for a fragment. It uses the store of the
 * nearest ancestor fragment that is a CardsManagementJourney, or the fragment's own store when no
 * ancestor is one. It is a zero-argument Kotlin lambda, so the lookup runs on each invoke rather
 * than at construction.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsJourneyViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsJourneyViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the enclosing journey fragment, falling back to this fragment.
        Fragment parentFragment = this.fragment.getParentFragment();
        // Only parents are tested, starting with the direct parent, and the first match stops the
        // walk, so the closest journey wins when several are nested.
        while (true) {
            if (parentFragment != null) {
                if (parentFragment instanceof CardsManagementJourney) {
                    break;
                }
                parentFragment = parentFragment.getParentFragment();
            } else {
                parentFragment = null;
                break;
            }
        }
        CardsManagementJourney cardsManagementJourney = (CardsManagementJourney) parentFragment;
        ViewModelStore viewModelStore = (cardsManagementJourney == null ? this.fragment : cardsManagementJourney).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
