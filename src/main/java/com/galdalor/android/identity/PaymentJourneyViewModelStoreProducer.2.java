package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Every fragment nested under the same PaymentJourney gets that journey's store, so they share its
 * ViewModels.
 */
public final class PaymentJourneyViewModelStoreProducer extends x0a implements v88 {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest enclosing PaymentJourney, falling back to the fragment itself.
        Fragment parent;
        // The search starts at the parent. A fragment that is itself a PaymentJourney therefore
        // uses an enclosing journey's store, or its own store when none exists.
        for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof PaymentJourney); parent = parent.getParentFragment()) {
        }
        PaymentJourney paymentJourney = (PaymentJourney)parent;
        ViewModelStore viewModelStore = (paymentJourney == null ? this.fragment : paymentJourney).getViewModelStore();
        qa9.o(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
