/*
 * Finds the ViewModelStore to scope view models to. It walks up the parent fragments of the held
 * fragment to the nearest AccountsAndTransactionsJourney and returns that journey's store. When no
 * such ancestor exists, it returns the fragment's own store, so fragments under one journey
 * resolve to a single shared store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyOwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyOwnerStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never tested. For example,
        // screen, then host, then journey gives the journey's store, while a chain with no journey
        // ends at null.
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment = (AccountsAndTransactionsJourney) parentFragment;
        if (fragment == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
