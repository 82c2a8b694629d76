/*
 * Supplies the ViewModelStore for a fragment's view models. It walks up the parent fragments to
 * the nearest AccountsAndTransactionsJourney and returns that fragment's store, so view models are
 * shared across the journey. If there is no such ancestor, the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsJourneyStoreLazy extends Lambda implements Function0 {
    final Fragment fragment;

    public AccountsJourneyStoreLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        Fragment scope = fragment.getParentFragment();
        while (scope != null && !(scope instanceof AccountsAndTransactionsJourney)) {
            scope = scope.getParentFragment();
        }
        // When the loop runs out of parents, scope is null; casting null succeeds, so the fallback
        // below takes over.
        Fragment scopeOwner = ((AccountsAndTransactionsJourney) scope);
        if (scopeOwner == null)
            scopeOwner = fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
