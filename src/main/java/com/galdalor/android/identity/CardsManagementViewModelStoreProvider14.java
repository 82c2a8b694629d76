/*
 * Picks the ViewModelStore for a fragment's view models. It uses the store of the nearest ancestor
 * that is a CardsManagementJourney, or the fragment's own store when no ancestor is one. As a
 * result, fragments nested under the same journey get the same store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider14 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProvider14(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment scopeOwner = this.fragment;

        Fragment owner;
        Fragment parentFragment;
        // Walk up to the nearest CardsManagementJourney ancestor, if any
        for(parentFragment = scopeOwner.getParentFragment(); parentFragment != null && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {
        }

        // The loop ends either at a journey or at null past the topmost fragment, and this check
        // tells the two apart. The search starts at the parent, so the fragment itself is never
        // taken as the journey.
        CardsManagementJourney journey = parentFragment instanceof CardsManagementJourney ? (CardsManagementJourney)parentFragment : null;
        if (journey != null) {
            owner = (Fragment)journey;
        } else {
            owner = scopeOwner;
        }

        ViewModelStore viewModelStore = owner.getViewModelStore();
        // Throws with this expression text in the message if the chosen owner returns a null
        // store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
