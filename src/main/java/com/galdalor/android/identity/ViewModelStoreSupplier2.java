/*
 * Supplies the ViewModelStore for a fragment's view models, shared across an accounts and
 * transactions journey when one encloses the fragment.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier2 extends Lambda implements Function0 {
    final Fragment fragment;

    public ViewModelStoreSupplier2(Fragment fragment) { super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment scopeOwner = fragment;

        // use the closest journey ancestor as scope, else the fragment itself
        for (Fragment safeParentFragment = scopeOwner.getParentFragment(); safeParentFragment != null; safeParentFragment = safeParentFragment.getParentFragment()) {
            if (safeParentFragment instanceof AccountsAndTransactionsJourney) {
                scopeOwner = safeParentFragment;
                break;
            }
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
