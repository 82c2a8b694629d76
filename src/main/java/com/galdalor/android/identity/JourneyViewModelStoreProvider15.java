/*
 * Supplies the ViewModelStore a fragment should use. This is the store of its nearest ancestor
 * that is an AccountsAndTransactionsJourney, or the fragment's own store when no such ancestor
 * exists, so view models can be shared across that journey.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyViewModelStoreProvider15 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_viewModelStorableProvider;

    public JourneyViewModelStoreProvider15(Fragment fragment) {
        super(0);
        $this_viewModelStorableProvider = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Object searchFragment = $this_viewModelStorableProvider.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never matched even if it is a
        // journey. For example, child, then parent, then journey: the loop stops at the journey.
        while (searchFragment != null && !(searchFragment instanceof AccountsAndTransactionsJourney)) {
            searchFragment = ((Fragment) searchFragment).getParentFragment();
        }
        if (searchFragment == null) {
            searchFragment = $this_viewModelStorableProvider;
        }
        ViewModelStore viewModelStore = ((Fragment) searchFragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
