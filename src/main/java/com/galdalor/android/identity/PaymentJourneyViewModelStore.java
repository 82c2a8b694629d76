/*
 * Chooses the ViewModelStore for a fragment: that of the nearest ancestor that is a
 * PaymentJourney, or the fragment's own store when no ancestor is one. Fragments nested under the
 * same journey therefore get that journey's store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public PaymentJourneyViewModelStore(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the fragment itself is never tested. For a chain A
        // inside B inside journey P, A resolves to P's store, and a fragment with no journey above
        // it uses its own store.
        Fragment parentFragment = this.fragment.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                break;
            } else if (parentFragment instanceof PaymentJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        Fragment paymentJourney = (PaymentJourney) parentFragment;
        if (paymentJourney == null) {
            paymentJourney = this.fragment;
        }
        ViewModelStore viewModelStore = paymentJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
