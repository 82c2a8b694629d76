/*
 * Supplies the ViewModelStore that scopes card-management ViewModels. It uses the store of the
 * nearest CardsManagementJourney ancestor when there is one, otherwise the fragment's own store,
 * so ViewModels are shared across the screens of one journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment fragment = this.fragment;
        // Walks up to the enclosing cards journey; falls back to the fragment itself
        for (parentFragment = fragment.getParentFragment(); !(parentFragment instanceof CardsManagementJourney) && parentFragment != null; parentFragment = parentFragment.getParentFragment()) {
        }
        // The cast cannot fail, because the loop stops only on a CardsManagementJourney or on
        // null. Example: a fragment inside a child of the journey resolves to the journey, while a
        // fragment with no such ancestor gets null here and falls back below.
        Fragment fragment2 = (CardsManagementJourney) parentFragment;
        if (fragment2 == null) {
            fragment2 = fragment;
        }
        ViewModelStore viewModelStore = fragment2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
