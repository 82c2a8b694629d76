/*
 * Supplies the ViewModelStore that a fragment's view models should use: that of the nearest
 * enclosing CardsManagementJourney, or the fragment's own store when no ancestor is one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ParentJourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // walk up the parents until the enclosing journey is found
        Fragment f = this.fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself is never chosen, even when it is
        // a journey. For a chain of fragment → A → journey J, the loop visits A, then J, and stops
        // there.
        while (f != null && !(f instanceof CardsManagementJourney)) {
            f = f.getParentFragment();
        }
        Fragment scopeOwner = (Fragment) ((CardsManagementJourney) f);
        // When no journey is found, f is null, the cast keeps it null, and the fragment's own
        // store is used.
        ViewModelStore viewModelStore = (scopeOwner != null ? scopeOwner : this.fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
