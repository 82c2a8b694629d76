/*
 * Supplies the ViewModelStore in which a fragment's view models should live, as a zero-argument
 * Kotlin function. invoke climbs the parent-fragment chain and returns the store of the first
 * ancestor that is an AccountsAndTransactionsJourney, so screens nested anywhere under one journey
 * share that journey's view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsJourneyViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public AccountsJourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Looks for the nearest enclosing journey fragment; falls back to this fragment.
        Fragment parentFragment = this.$fragment.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                break;
            }
            // A parent of any other type maps to null here, so the loop keeps climbing; it stops
            // at the first journey ancestor or when the chain runs out.
            AccountsAndTransactionsJourney accountsAndTransactionsJourney = parentFragment instanceof AccountsAndTransactionsJourney ? (AccountsAndTransactionsJourney) parentFragment : null;
            if (accountsAndTransactionsJourney != null) {
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        // The cast holds because the loop exits only with null or a journey instance.
        AccountsAndTransactionsJourney journeyFragment = (AccountsAndTransactionsJourney) parentFragment;
        Fragment scopeOwner = journeyFragment == null ? this.$fragment : journeyFragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
