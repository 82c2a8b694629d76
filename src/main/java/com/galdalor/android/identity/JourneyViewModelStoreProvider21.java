/*
 * Returns the ViewModelStore of the nearest AccountsAndTransactionsJourney ancestor of the held
 * fragment. If no such ancestor exists, it falls back to the fragment's own store, so view models
 * asked for through it are shared across the journey's fragments.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider21 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreProvider21(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The loop stops only on null or a journey, so this cast cannot fail. A null result
        // switches to the fragment itself before its store is read.
        Fragment fragment = (AccountsAndTransactionsJourney) parentFragment;
        if (fragment == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
