/*
 * Picks the ViewModelStore for the captured fragment by walking up its parent fragments to the
 * nearest PaymentJourney and returning that journey's store. Fragments nested under the same
 * journey therefore get the same store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment $fragment;

    public PaymentJourneyViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    /**
     * Uses the store of the closest enclosing {@link PaymentJourney}, or the fragment's own store when there is none.
     */
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        PaymentJourney paymentJourney = null;
        // The search starts at the parent, not at the fragment itself. A fragment that is itself a
        // PaymentJourney, with none above it, still gets its own store through the fallback.
        Fragment parentFragment = this.$fragment.getParentFragment();
        // The loop ends at the first PaymentJourney it finds, or at null once it passes the top of
        // the fragment tree.
        while (parentFragment != null) {
            if (parentFragment instanceof PaymentJourney) {
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        // After the loop, parentFragment is either null or a PaymentJourney, so this check only
        // tells those two cases apart.
        if (parentFragment instanceof PaymentJourney) {
            paymentJourney = (PaymentJourney) parentFragment;
        }
        ViewModelStore viewModelStore = (paymentJourney == null ? this.$fragment : paymentJourney).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
