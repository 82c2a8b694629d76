/*
 * Supplies the ViewModelStore that a payment journey screen should use. It prefers the store of
 * the nearest ancestor fragment that is a PaymentJourney, so view models are shared across the
 * whole journey. When there is no such ancestor it falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parent chain to the nearest enclosing PaymentJourney
        Fragment parent;
        // The search starts from the parent, so the fragment itself is never picked even if it is
        // a PaymentJourney.
        for (parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof PaymentJourney); parent = parent.getParentFragment()) {
        }

        // The loop stops only on a PaymentJourney or on null, so this cast cannot fail.
        PaymentJourney journey = (PaymentJourney) parent;
        Fragment scopeOwner = (Fragment) journey;
        // With no enclosing journey, view models are scoped to this one fragment, not shared
        // across the journey.
        if (journey == null) {
            scopeOwner = this.fragment;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
