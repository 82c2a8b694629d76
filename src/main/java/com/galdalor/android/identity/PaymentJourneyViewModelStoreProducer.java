package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lets fragments nested in one payment journey share its view models.
 * Every fragment nested under the same PaymentJourney gets that journey's store, so they share its
 * ViewModels.
 */
public final class PaymentJourneyViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Uses the nearest enclosing PaymentJourney as scope owner, else the fragment itself.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment scopeOwner;
        // The search starts at the parent, so a fragment that is itself a journey takes the
        // fallback.
        Fragment parentFragment = this.fragment.getParentFragment();
        while (true) {
            scopeOwner = parentFragment;
            if (scopeOwner == null
                    || (scopeOwner instanceof PaymentJourney)) {
                break;
            }
            parentFragment = scopeOwner.getParentFragment();
        }
        // The cast holds because the loop exits only on null or a PaymentJourney.
        PaymentJourney paymentJourney = (PaymentJourney) scopeOwner;
        if (paymentJourney != null) {
            scopeOwner = paymentJourney;
        } else {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
