/*
 * Resolves the ViewModelStore used to scope view models under a fragment. It climbs to the nearest
 * AccountsAndTransactionsJourney ancestor and uses that ancestor's store. It falls back to the
 * fragment's own store when no such ancestor exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsViewModelStoreProvider3 extends Lambda implements Function0 {
    final Fragment fragment;

    public AccountsViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment fragment = this.fragment;
        // The loop exits with parentFragment either set to the first journey ancestor or null. A
        // null result means the top of the chain was reached without finding one.
        while (true) {
            parentFragment = fragment.getParentFragment();
            if (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
                fragment = parentFragment;
            } else {
                break;
            }
        }
        AccountsAndTransactionsJourney accountsAndTransactionsJourney = (AccountsAndTransactionsJourney) parentFragment;
        // The cast on the previous line is safe because the loop only breaks on null or on a
        // journey instance. Null selects the starting fragment as the owner.
        ViewModelStore viewModelStore = (accountsAndTransactionsJourney != null ? accountsAndTransactionsJourney : this.fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
