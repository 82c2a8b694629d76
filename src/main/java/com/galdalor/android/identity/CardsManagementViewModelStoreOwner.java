/*
 * Supplies the ViewModelStore to use for a fragment's view models. It walks up the parent-fragment
 * chain to the nearest CardsManagementJourney and returns that ancestor's store, or the fragment's
 * own store if no ancestor is a journey. A view model class requested against the journey's store
 * is therefore one instance shared by all nested fragments of that journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreOwner extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public CardsManagementViewModelStoreOwner(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest CardsManagementJourney ancestor, if any.
        Fragment parentFragment;
        // The loop body is empty because the condition does the work. It stops at the first
        // CardsManagementJourney ancestor or at null once the top of the chain is passed. For
        // example, fragment to dialog to journey yields the journey.
        for (parentFragment = this.$fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        // The cast always succeeds, since the loop exits only with null or a
        // CardsManagementJourney.
        Fragment scopeOwner = (CardsManagementJourney) parentFragment;
        ViewModelStore viewModelStore = (scopeOwner == null ? this.$fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
