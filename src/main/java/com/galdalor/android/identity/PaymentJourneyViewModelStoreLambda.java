/*
 * Supplies the ViewModelStore that view models in a payment flow should share.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreLambda(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    // Uses the closest enclosing PaymentJourney as the store owner, or the fragment itself.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // The loop body is empty: the header walks up the parent chain until it finds a
        // PaymentJourney or runs out of parents.
        for (parentFragment = this.fragment.getParentFragment();
                parentFragment != null && !(parentFragment instanceof PaymentJourney);
                parentFragment = parentFragment.getParentFragment()) {
        }
        // Casting null is allowed, so reaching the top without a match leaves null here.
        Fragment scopeOwner = (PaymentJourney) parentFragment;
        if (scopeOwner == null) {
            // For example, a fragment inside a PaymentJourney shares the journey's store. A
            // fragment with no journey ancestor gets its own store, and its view models are not
            // shared.
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
