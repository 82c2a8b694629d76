/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is an
 * AccountsAndTransactionsJourney. When no such ancestor exists, it supplies the fragment's own
 * store instead.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ScopeOwnerViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent = this.fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never taken as the owner even
        // if it is a journey. Example: with fragment C inside B inside journey A, the loop stops
        // at A and A's store is returned.
        while (!(parent == null || (parent instanceof AccountsAndTransactionsJourney))) {
            parent = parent.getParentFragment();
        }
        Fragment scopeOwner = (AccountsAndTransactionsJourney) parent;
        // The loop ended at null: there is no journey ancestor, so the fragment's own store is
        // used.
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
