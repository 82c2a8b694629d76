/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is an
 * AccountsAndTransactionsJourney. If no ancestor is one, it falls back to the given fragment's own
 * store.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyScopeViewModelStoreLookup
extends Lambda
implements Function0 {
    final Fragment fragment;

    public JourneyScopeViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment fragment2;
        // The loop body is empty: the condition alone climbs parent fragments until it finds the
        // journey or runs out. The starting fragment is never tested, only its ancestors.
        for (fragment2 = fragment.getParentFragment(); !(fragment2 == null || fragment2 instanceof AccountsAndTransactionsJourney); fragment2 = fragment2.getParentFragment()) {
        }
        // A null here means no journey ancestor was found, so the original fragment stays as scope
        // owner.
        if ((fragment2 = (AccountsAndTransactionsJourney)fragment2) != null) {
            fragment = fragment2;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
