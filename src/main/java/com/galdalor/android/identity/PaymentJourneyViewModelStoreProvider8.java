/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is a PaymentJourney, so view
 * models are shared by the screens hosted under that journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider8 extends Lambda implements Function0 {

    public PaymentJourneyViewModelStoreProvider8(Fragment fragment0) {
        super(0);
        this.fragment = fragment0;
    }

    final Fragment fragment;

    @Override
    public final @NotNull ViewModelStore invoke() {
        // The search starts at the parent, so the captured fragment itself is never tested.
        Fragment parent = this.fragment.getParentFragment();
        while (parent != null && !(parent instanceof PaymentJourney)) {
            parent = parent.getParentFragment();
        }
        // With no such ancestor, the fragment's own store is used. For example, a fragment inside
        // a plain parent inside a PaymentJourney gets the journey's store.
        return (parent != null ? parent : this.fragment).getViewModelStore();
    }
}
