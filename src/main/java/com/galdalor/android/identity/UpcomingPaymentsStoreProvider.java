/*
 * Resolves the ViewModelStore for a fragment so that fragments under the same
 * UpcomingPaymentsJourney ancestor share that ancestor's store. Each invoke repeats the search
 * instead of caching its result.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpcomingPaymentsStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public UpcomingPaymentsStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Uses the store of the nearest UpcomingPaymentsJourney ancestor, or the fragment's own store.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment other;
        // The empty loop moves up one parent at a time and ends at the first
        // UpcomingPaymentsJourney, or at null once no parent is left.
        for (other = fragment.getParentFragment(); !(other == null || (other instanceof UpcomingPaymentsJourney)); other = other.getParentFragment()) {
        }
        // The cast cannot fail, because the loop ends only on null or an UpcomingPaymentsJourney.
        other = (UpcomingPaymentsJourney) other;
        if (other != null) {
            // When no such ancestor exists, e.g. for a fragment outside the journey, the
            // fragment's own store is returned.
            fragment = other;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
