/*
 * Builds a ViewModelStore lookup as a Function0: when invoked it finds the closest enclosing
 * AccountsAndTransactionsJourney fragment and returns its store. If none exists, the captured
 * fragment's own store is returned. Because the chain is walked at call time, the result depends
 * on where the fragment sits in the hierarchy then, so calling it before the fragment is attached
 * yields its own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsAndTransactionsScopeStoreProvider extends Lambda implements Function0 {
    final Fragment $fragment;

    public AccountsAndTransactionsScopeStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest AccountsAndTransactionsJourney parent; fall back to this fragment's own store.
        Object fragment = this.$fragment.getParentFragment();
        while (true) {
            // A null parent ends the walk with no owner found, which triggers the fallback below.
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
