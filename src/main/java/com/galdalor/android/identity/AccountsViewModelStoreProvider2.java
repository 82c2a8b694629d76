/*
 * Supplies the ViewModelStore that a fragment's ViewModels should live in. It walks up the
 * fragment's parent chain to the nearest AccountsAndTransactionsJourney ancestor and returns that
 * ancestor's store, so fragments inside one journey share ViewModels. With no such ancestor, the
 * fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public AccountsViewModelStoreProvider2(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment fragment = this.$fragment;
        // The walk starts at the fragment itself. It stops at the first journey ancestor, or when
        // the chain runs out at a top-level fragment.
        while (true) {
            parentFragment = fragment.getParentFragment();
            if (parentFragment == null || (parentFragment instanceof AccountsAndTransactionsJourney)) {
                break;
            }
            fragment = parentFragment;
        }
        Fragment accountsAndTransactionsJourney = (AccountsAndTransactionsJourney) parentFragment;
        // A null here means no journey ancestor was found, so the fragment scopes its ViewModels
        // to itself.
        if (accountsAndTransactionsJourney == null) {
            accountsAndTransactionsJourney = this.$fragment;
        }
        ViewModelStore viewModelStore = accountsAndTransactionsJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
