/*
 * Supplies a ViewModelStore for a fragment, scoped to the nearest ancestor
 * AccountsAndTransactionsJourney so that fragments inside one journey share view models. When no
 * such ancestor exists, it falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider22 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreProvider22(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment $this$getViewModelStore_u24default$iv = fragment;
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // journey.
        Object scopeOwner$iv = $this$getViewModelStore_u24default$iv.getParentFragment();

        // walk up to the enclosing journey fragment, if any
        while (scopeOwner$iv != null && !(scopeOwner$iv instanceof AccountsAndTransactionsJourney)) {
            scopeOwner$iv = ((Fragment) scopeOwner$iv).getParentFragment();
        }

        // After the loop, the value is either a journey or null, because reaching the top of the
        // parent chain ends it with null.
        scopeOwner$iv = (AccountsAndTransactionsJourney) scopeOwner$iv;
        ViewModelStoreOwner scopeOwner;
        ViewModelStore viewModelStore;
        if (scopeOwner$iv == null) {
            scopeOwner = $this$getViewModelStore_u24default$iv;
        } else {
            // The journey is used through its ViewModelStoreOwner interface. The cast fails if it
            // does not implement that interface.
            scopeOwner = (ViewModelStoreOwner) scopeOwner$iv;
        }
        viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
