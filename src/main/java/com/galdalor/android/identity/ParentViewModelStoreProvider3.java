/*
 * Picks the ViewModelStore used to scope view models for a fragment. It uses the nearest ancestor
 * that is an UpcomingPaymentsJourney, so fragments under one journey share that journey's store,
 * and otherwise the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public ParentViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment parentFragment2 = this.$fragment.getParentFragment();
        // Walks up through getParentFragment until a journey is found or the chain ends in null.
        // Example: fragment F inside child C inside journey J checks C, then J, and stops at J.
        while (true) {
            Fragment fragment = parentFragment2;
            if (fragment == null) {
                parentFragment = null;
                break;
            }
            if (fragment instanceof UpcomingPaymentsJourney) {
                parentFragment = fragment;
                break;
            }
            parentFragment2 = fragment.getParentFragment();
        }
        UpcomingPaymentsJourney upcomingPaymentsJourney = (UpcomingPaymentsJourney) parentFragment;
        // With no journey ancestor, falls back to the fragment itself rather than failing.
        Fragment fragment2 = upcomingPaymentsJourney != null ? upcomingPaymentsJourney : this.$fragment;
        ViewModelStore viewModelStore = fragment2.getViewModelStore();
        // Throws if the chosen owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
