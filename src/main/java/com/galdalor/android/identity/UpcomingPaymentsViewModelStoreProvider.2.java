package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney;

import org.jetbrains.annotations.NotNull;

public final class UpcomingPaymentsViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    final Fragment fragment;

    public UpcomingPaymentsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The nearest enclosing UpcomingPaymentsJourney owns the store; otherwise this fragment does.
        Fragment parentFragment = fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself is never picked as the journey.
        // The loop ends only on null or a journey, so the cast below cannot fail.
        while (parentFragment != null && (!(parentFragment instanceof UpcomingPaymentsJourney))) {
            parentFragment = parentFragment.getParentFragment();
        }
        UpcomingPaymentsJourney upcomingPaymentsJourney = (UpcomingPaymentsJourney) parentFragment;
        // With no journey ancestor, the view models live in this fragment's own store and end with
        // it.
        Fragment scopeOwner = upcomingPaymentsJourney != null ? upcomingPaymentsJourney : fragment;
        ViewModelStore store = scopeOwner.getViewModelStore();
        NullChecks.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");
        return store;
    }
}
