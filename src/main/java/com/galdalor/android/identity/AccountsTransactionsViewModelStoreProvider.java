/*
 * Supplies a ViewModelStore for a fragment. It walks up the parent fragments to the nearest
 * AccountsAndTransactionsJourney and returns that journey's store, so screens nested in one
 * journey share view models. If there is no such ancestor, it returns the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsTransactionsViewModelStoreProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public AccountsTransactionsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {

        Fragment parent = this.fragment.getParentFragment();
        // The walk starts from the parent, so the fragment itself is never tested. Reaching a null
        // parent means no journey was found.
        while(parent != null && !(parent instanceof AccountsAndTransactionsJourney)) {
            parent = parent.getParentFragment();
        }

        Fragment journey = (AccountsAndTransactionsJourney)parent;
        Fragment scopeOwner = journey == null ? this.fragment : journey;

        ViewModelStore store = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");

        return store;
    }
}
