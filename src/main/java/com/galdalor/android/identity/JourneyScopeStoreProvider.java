/*
 * Function that picks which ViewModelStore to use: that of the nearest ancestor fragment that is
 * an AccountsAndTransactionsJourney, or the fragment's own store when there is none. Parents are
 * walked each time it is invoked, so the result follows the fragment's position in the hierarchy
 * at that moment.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyScopeStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;


    public JourneyScopeStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();

        // The walk starts from the direct parent, so the fragment itself is never matched here; it
        // serves only as the fallback below.
        while(parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }

        Fragment scopeOwner = parentFragment;
        // With parents A, then Journey, then B above this fragment, the loop stops at Journey and
        // its store is returned. If no journey exists anywhere above, the value is null and the
        // fragment's own store is used.
        if (!(scopeOwner instanceof AccountsAndTransactionsJourney)) {
            scopeOwner = null;
        }

        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }

}
