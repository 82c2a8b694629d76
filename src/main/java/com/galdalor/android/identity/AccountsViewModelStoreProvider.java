/*
 * Supplies the ViewModelStore that a fragment's view models are scoped to. It uses the nearest
 * ancestor fragment that is an AccountsAndTransactionsJourney, or the fragment itself when there
 * is no such ancestor, so screens inside one journey share one store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsViewModelStoreProvider
          extends Lambda
          implements Function0 {

    final Fragment fragment;

    public AccountsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = fragment.getParentFragment();
        // Walks up the parent chain; the loop stops on the first journey ancestor, or on null at
        // the top of the hierarchy.
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Object journey = (AccountsAndTransactionsJourney) parentFragment;
        Fragment fragment = (Fragment) journey;
        if (journey == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
