/*
 * Picks the ViewModelStore that serves as scope owner: the nearest ancestor fragment that is an
 * AccountsAndTransactionsJourney, or the fragment itself if no ancestor is.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeOwnerResolver2 extends Lambda implements Function0 {

    final Fragment fragment;

    public ScopeOwnerResolver2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment2 = this.fragment;
        while (true) {
            // The search starts at the parent, so the fragment itself is never tested. Example:
            // fragment A inside B inside journey J checks B, then J, and returns J's store; with
            // no journey the parents run out at null and A's own store is used.
            fragment2 = fragment2.getParentFragment();
            if (fragment2 == null) {
                break;
            } else if (fragment2 instanceof AccountsAndTransactionsJourney) {
                break;
            }
        }
        // The loop stops only at null or at a journey, so this cast cannot fail.
        Object obj = (AccountsAndTransactionsJourney) fragment2;
        ViewModelStore viewModelStore = (obj == null ? this.fragment : (Fragment) obj).getViewModelStore();
        // Throws if the chosen fragment returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
