/*
 * Supplies the ViewModelStore that view models are scoped to. That is the store of the nearest
 * AccountsAndTransactionsJourney ancestor of the captured fragment, or of the fragment itself when
 * no such ancestor exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider19 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public JourneyViewModelStoreProvider19(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // Walks up getParentFragment() starting from the direct parent and stops at the first
        // AccountsAndTransactionsJourney or at null; the starting fragment itself is never tested.
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        AccountsAndTransactionsJourney journey = (AccountsAndTransactionsJourney) parentFragment;
        // A null journey means the walk ran past the top, so the captured fragment's own store is
        // used.
        if (journey != null) {
            fragment = journey;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
