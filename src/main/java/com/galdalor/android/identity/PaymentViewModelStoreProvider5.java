/*
 * Resolves the ViewModelStore for a payment screen: it climbs the fragment's parents to the
 * nearest PaymentJourney and returns that journey's store, letting all screens under one journey
 * share view models; with no such ancestor the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_lifecycleScopeScreenViewModel;



    public PaymentViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.$this_lifecycleScopeScreenViewModel = fragment;
    }



    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModelStore invoke() {
        // The fragment itself is never tested, only its ancestors, so a fragment with no parent
        // always gets its own store.
        Fragment parentFragment = this.$this_lifecycleScopeScreenViewModel.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                break;
            } else if (parentFragment instanceof PaymentJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        // Reached only with null or a PaymentJourney, so the cast holds.
        Fragment scopeOwner = (PaymentJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.$this_lifecycleScopeScreenViewModel;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
