/*
 * Supplies the ViewModelStore that scopes a fragment's view models. When an
 * AccountsAndTransactionsJourney encloses the fragment, that journey's store is returned, so every
 * screen under the journey resolves the same view model instances; otherwise the fragment's own
 * store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyStoreOwner extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ParentJourneyStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the closest enclosing journey; fall back to this fragment.
        Fragment parent = this.fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself never counts as the journey. For
        // example, with screen, then container, then journey, the loop steps once from container
        // to journey and stops there; with no journey above, it ends at null.
        while (parent != null && !(parent instanceof AccountsAndTransactionsJourney)) {
            parent = parent.getParentFragment();
        }

        AccountsAndTransactionsJourney journey = (AccountsAndTransactionsJourney) parent;
        Fragment scopeOwner = journey == null ? this.fragment : journey;

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
