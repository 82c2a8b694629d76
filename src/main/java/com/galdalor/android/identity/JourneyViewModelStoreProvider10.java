/*
 * Chooses the ViewModelStore of the nearest enclosing AccountsAndTransactionsJourney fragment, so
 * view models are shared across that journey. When no ancestor is a journey, it falls back to the
 * fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider10 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreProvider10(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Walk up to the nearest enclosing journey fragment.
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof AccountsAndTransactionsJourney); parentFragment = parentFragment.getParentFragment()) {}
        Fragment scopeOwner = parentFragment;
        // The search starts at the parent, so the fragment itself is never chosen, even if it is a
        // journey. Example: a fragment inside a plain fragment inside a journey gets the journey's
        // store.
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
