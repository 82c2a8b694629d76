package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;

public final class AccountsJourneyViewModelStoreProvider extends LambdaBase implements Function0 {
    final /* synthetic */ Fragment $this_accountsJourneyViewModelStoreProvider;

    public AccountsJourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_accountsJourneyViewModelStoreProvider = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walks up the parent fragments to the nearest AccountsAndTransactionsJourney, so every
        // fragment under that journey gets the same store. With no such ancestor, this fragment's
        // own store is used instead.
        Fragment fragment;
        Fragment parentFragment = this.$this_accountsJourneyViewModelStoreProvider.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                fragment = null;
                break;
            }
            fragment = parentFragment instanceof AccountsAndTransactionsJourney ? parentFragment : null;
            if (fragment != null) {
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        if (fragment == null) {
            fragment = this.$this_accountsJourneyViewModelStoreProvider;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.o(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
