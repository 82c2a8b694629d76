/*
 * Supplies the ViewModelStore that a fragment's view models should live in. It walks up the
 * parent-fragment chain to the nearest CardsManagementJourney and returns that journey's store. If
 * there is no such ancestor, it returns the fragment's own store. All screens nested in one
 * journey therefore share view model instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider6 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProvider6(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent = fragment.getParentFragment();

        // The loop ends at the first matching ancestor, or above the root, where parent is null
        // and the cast below yields null.
        while (parent != null && !(parent instanceof CardsManagementJourney)) {
            parent = parent.getParentFragment();
        }

        CardsManagementJourney journey = (CardsManagementJourney) parent;

        Fragment scopeOwner = journey == null ? fragment : journey;

        ViewModelStore store = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");
        return store;
    }
}
