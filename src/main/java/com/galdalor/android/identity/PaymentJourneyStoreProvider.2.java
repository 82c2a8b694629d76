package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;

public final class PaymentJourneyStoreProvider extends Lambda implements ValueSupplier {
    final Fragment fragment;

    public PaymentJourneyStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parent fragments until the enclosing payment journey is found
        Fragment parent = this.fragment.getParentFragment();
        // The loop stops at the first PaymentJourney ancestor or at the top of the hierarchy, so
        // the cast below cannot fail.
        while (true) {
            if (parent == null) {
                break;
            } else if (parent instanceof PaymentJourney) {
                break;
            } else {
                parent = parent.getParentFragment();
            }
        }
        // Using the journey's store lets nested fragments share its view models. With no journey
        // ancestor, this fragment's own store is used.
        Fragment scopeOwner = (PaymentJourney) parent;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
