/*
 * Returns the view-model store of the closest enclosing AccountsAndTransactionsJourney fragment,
 * found by walking up getParentFragment. If there is no such ancestor, it returns the given
 * fragment's store. The search is repeated on every invoke.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyViewModelStoreProvider17
extends Lambda
implements Function0 {
    final Fragment fragment;

    public JourneyViewModelStoreProvider17(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment fragment2;
        // The search starts at the parent. So for child, then journey parent, then activity root,
        // it stops at the journey parent, and a fragment that is itself the journey still looks
        // only above itself.
        for (fragment2 = fragment.getParentFragment(); !(fragment2 == null || fragment2 instanceof AccountsAndTransactionsJourney); fragment2 = fragment2.getParentFragment()) {
        }
        if ((fragment2 = (AccountsAndTransactionsJourney)fragment2) != null) {
            fragment = fragment2;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // Fails with an exception if the chosen fragment returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
