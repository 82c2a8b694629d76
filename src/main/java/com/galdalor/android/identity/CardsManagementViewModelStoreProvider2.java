/*
 * Supplies the ViewModelStore for scoped view models. It searches the fragment's ancestors for a
 * CardsManagementJourney and returns that fragment's store, or the fragment's own store when there
 * is none.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_scopedViewModels;

    public CardsManagementViewModelStoreProvider2(Fragment $this_scopedViewModels) {
        super(0);
        this.$this_scopedViewModels = $this_scopedViewModels;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Walk up to the nearest CardsManagementJourney ancestor, falling back to this fragment.
        for (parentFragment = this.$this_scopedViewModels.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof CardsManagementJourney); parentFragment = parentFragment.getParentFragment()) {}
        // The loop leaves either a CardsManagementJourney or null, so this cast cannot fail.
        Fragment fragment = (CardsManagementJourney) parentFragment;
        // Fragments nested under the same journey all receive that journey's store and so share
        // its view models; a fragment outside any journey gets a store of its own.
        ViewModelStore viewModelStore = (fragment == null ? this.$this_scopedViewModels : fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
