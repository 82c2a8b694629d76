/*
 * Supplies a ViewModelStore on demand as a zero-argument Kotlin function, so that view models can
 * be scoped to an enclosing AccountsAndTransactionsJourney fragment. Any fragment nested under the
 * same journey gets that journey's store. The fragment is captured at construction but its parent
 * chain is only read when invoke runs, so the owner is found at that moment, not when the provider
 * is built.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsAndTransactionsJourneyStoreProvider extends Lambda implements Function0 {
    final Fragment $fragment;

    public AccountsAndTransactionsJourneyStoreProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest AccountsAndTransactionsJourney parent; fall back to this fragment's own store.
        Object fragment = this.$fragment.getParentFragment();
        while (true) {
            // The search starts at the parent, so a journey nested inside another journey resolves
            // to the outer one's store.
            if (fragment != null && !(fragment instanceof AccountsAndTransactionsJourney)) {
                fragment = ((Fragment) fragment).getParentFragment();
            } else {
                break;
            }
        }
        Object scopeOwner = (AccountsAndTransactionsJourney) fragment;
        if (scopeOwner == null) {
            scopeOwner = this.$fragment;
        }
        ViewModelStore viewModelStore = ((Fragment) scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
