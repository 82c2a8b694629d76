/*
 * Returns the ViewModelStore of the closest CardsManagementJourney ancestor, or of the fragment
 * itself when it has none. View models keyed to that store are therefore shared by all screens
 * within one journey instead of living per screen.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementJourneyStoreFallback extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public CardsManagementJourneyStoreFallback(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment;
        Fragment parentFragment = this.$fragment.getParentFragment();
        // walk up to the enclosing journey fragment, falling back to this fragment
        while (true) {
            fragment = parentFragment;
            // The climb starts at the parent, so a fragment that is itself a
            // CardsManagementJourney still uses its own store only through the null fallback.
            if (fragment == null || (fragment instanceof CardsManagementJourney)) {
                break;
            }
            parentFragment = fragment.getParentFragment();
        }
        if (fragment == null) {
            fragment = this.$fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // A null store makes this check throw instead of breaking the @NotNull contract.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
