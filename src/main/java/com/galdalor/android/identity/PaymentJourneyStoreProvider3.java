/*
 * Supplies the ViewModelStore used to scope view models. It is the store of the nearest ancestor
 * fragment that is a PaymentJourney, or the fragment's own store when there is no such ancestor,
 * so fragments inside one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // PaymentJourney. For fragment A inside B inside journey J, the loop checks B, then J, and
        // returns J's store.
        Fragment parentFragment = this.fragment.getParentFragment();
        Fragment fragment = null;
        // Walk up the parent chain to the nearest PaymentJourney
        while (true) {
            if (parentFragment == null) {
                break;
            } else if (parentFragment instanceof PaymentJourney) {
                fragment = parentFragment;
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        Fragment scopeOwner = (PaymentJourney) fragment;
        // With no PaymentJourney ancestor the fragment's own store is used, so its view models
        // last only as long as that fragment.
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
