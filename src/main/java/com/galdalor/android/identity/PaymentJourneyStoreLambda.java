/*
 * Picks the ViewModelStore a fragment should share. It uses the store of the nearest ancestor
 * fragment that is a PaymentJourney, or the fragment's own store when no ancestor is one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        // The walk starts at the parent, so the fragment itself never matches even if it is a
        // PaymentJourney. It stops at the first match or at the top of the hierarchy.
        while (true) {
            fragment = fragment.getParentFragment();
            if (fragment == null) {
                fragment = null;
                break;
            } else if (fragment instanceof PaymentJourney) {
                break;
            }
        }
        // The loop ends with either a PaymentJourney or null, so this cast cannot fail.
        Fragment paymentJourney = (PaymentJourney) fragment;
        if (paymentJourney == null) {
            paymentJourney = this.fragment;
        }
        // For example, a fragment nested two levels under a PaymentJourney gets the journey's
        // store, so view models kept there outlive the inner fragments.
        ViewModelStore viewModelStore = paymentJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
