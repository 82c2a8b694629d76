/*
 * Resolves the ViewModelStore for a fragment: the store of its closest
 * AccountsAndTransactionsJourney ancestor when one exists, otherwise the fragment's own store. It
 * is computed again on every invocation.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyScopeStoreResolver extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyScopeStoreResolver(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();

        // The loop ends either on the first journey ancestor or with null after the topmost
        // fragment, whose parent is null.
        while(parentFragment != null) {
            if ((parentFragment instanceof AccountsAndTransactionsJourney)) {
                break;
            }

            parentFragment = parentFragment.getParentFragment();
        }

        Fragment scopeOwner = parentFragment;
        if (!(scopeOwner instanceof AccountsAndTransactionsJourney)) {
            scopeOwner = null;
        }

        // For a fragment nested as Journey, then Tabs, then this fragment, the walk passes Tabs
        // and stops at Journey, so Journey's store is returned. A fragment with no journey above
        // gets its own store.
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();

        // Throws if the chosen fragment reports a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");

        return viewModelStore;
    }

}
