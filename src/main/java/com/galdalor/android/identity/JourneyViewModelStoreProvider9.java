/*
 * Finds the ViewModelStore for journey-scoped view models by searching the fragment's ancestors
 * for an AccountsAndTransactionsJourney each time it is invoked.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyViewModelStoreProvider9 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_journeyViewModelScoped;

    public JourneyViewModelStoreProvider9(Fragment fragment) {
        super(0);
        this.$this_journeyViewModelScoped = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_journeyViewModelScoped.getParentFragment();
        // Stops at the first journey ancestor, so nested journeys resolve to the innermost one.
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment = (AccountsAndTransactionsJourney) parentFragment;
        // Falls back to the fragment itself when the chain ends without a journey, so the result
        // is never null.
        if (fragment == null) {
            fragment = this.$this_journeyViewModelScoped;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
