/*
 * Supplies the ViewModelStore of the nearest enclosing AccountsAndTransactionsJourney fragment, or
 * of the fragment itself when no such ancestor exists. View models obtained with it therefore live
 * in the journey's store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider20 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public JourneyViewModelStoreProvider20(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent. With fragment A inside B inside a journey J, it checks
        // B, then finds J and returns J's store.
        Fragment parent = this.fragment.getParentFragment();
        while (parent != null && !(parent instanceof AccountsAndTransactionsJourney)) {
            parent = parent.getParentFragment();
        }
        Fragment scopeOwner = (AccountsAndTransactionsJourney) parent;
        // Reached when the walk ran past the topmost fragment. Casting the null beforehand is
        // allowed.
        if (scopeOwner == null)
            scopeOwner = this.fragment;

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        // Throws if the store comes back null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
