package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the ViewModelStore of the nearest enclosing PaymentJourney fragment, so view models live
 * in that journey's scope.
 */
public final class PaymentJourneyViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    final Fragment $this_journeyViewModel;

    public PaymentJourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_journeyViewModel = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment previousFragment = this.$this_journeyViewModel;
        while (true) {
            // The walk starts at the parent, so the fragment itself is never chosen, even when it
            // is a PaymentJourney.
            Fragment parentFragment = previousFragment.getParentFragment();
            if (parentFragment == null) {
                previousFragment = null;
                break;
            } else if (parentFragment instanceof PaymentJourney) {
                previousFragment = parentFragment;
                break;
            } else {
                previousFragment = parentFragment;
            }
        }
        // With no PaymentJourney ancestor, the fragment's own store is used.
        Fragment fragment = previousFragment == null ? this.$this_journeyViewModel : previousFragment;
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        KotlinIntrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
