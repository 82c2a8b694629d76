/*
 * Picks the ViewModelStore in which a fragment's view models should live. That store belongs to
 * the nearest ancestor fragment that is an AccountsAndTransactionsJourney, or to the fragment
 * itself when no such ancestor exists. Screens nested under the same journey therefore share one
 * store and its view-model instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ParentJourneyViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The walk starts at the parent, so the fragment itself is never matched. For fragment A
        // inside B inside journey J, the loop tests B, fails, then stops at J.
        Fragment parentFragment = this.fragment.getParentFragment();
        while (parentFragment != null && !(parentFragment instanceof AccountsAndTransactionsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The loop ends with either null or an AccountsAndTransactionsJourney, so this cast cannot
        // fail.
        Fragment accountsAndTransactionsJourney = (AccountsAndTransactionsJourney) parentFragment;
        // Fragment.getViewModelStore throws IllegalStateException on a fragment that is not
        // attached, so this must run while the chosen fragment is attached.
        ViewModelStore viewModelStore = (accountsAndTransactionsJourney == null ? this.fragment : accountsAndTransactionsJourney).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
