package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney;

import org.jetbrains.annotations.NotNull;

public final class UpcomingPaymentsViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public UpcomingPaymentsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        UpcomingPaymentsJourney upcomingPaymentsJourney;
        // The search starts at the parent, so the fragment itself is never checked as the journey.
        Fragment parentFragment = this.fragment.getParentFragment();
        // Walk up the parent chain to find the enclosing journey, which scopes the view models
        while (true) {
            if (parentFragment != null) {
                if (parentFragment instanceof UpcomingPaymentsJourney) {
                    upcomingPaymentsJourney = (UpcomingPaymentsJourney) parentFragment;
                    break;
                }
                parentFragment = parentFragment.getParentFragment();
            } else {
                upcomingPaymentsJourney = null;
                break;
            }
        }
        Fragment fragment = upcomingPaymentsJourney;
        // With no journey ancestor, the fragment's own store is used, and its view models live
        // only as long as that fragment.
        if (fragment == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
