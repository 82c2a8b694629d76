/*
 * Supplies the ViewModelStore that journey-scoped view models are kept in: the store of the
 * nearest AccountsAndTransactionsJourney ancestor of the fragment, found at each invoke.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyScopeViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_journeyScopeViewModel;

    public JourneyScopeViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_journeyScopeViewModel = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_journeyScopeViewModel.getParentFragment();
        // Walks upward one parent at a time; for a fragment whose parent's parent is the journey,
        // the loop stops after two steps.
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment = (AccountsAndTransactionsJourney) parentFragment;
        // With no journey ancestor the fragment's own store is used, so its view models then live
        // only as long as that fragment's store.
        if (fragment == null) {
            fragment = this.$this_journeyScopeViewModel;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
