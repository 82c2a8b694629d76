/*
 * Resolves the ReviewNavigationAction for a fragment inside a payment journey. It obtains the
 * PaymentJourneyScopeImpl view model from the store chosen by PaymentJourneyViewStoreOwner and
 * asks that view model's scope for the action under the given qualifier. If nothing is found, it
 * resolves the action through ReviewNavigationFallback with the fallback qualifier. Whichever
 * lookup succeeds is returned as an Object.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.ReviewNavigationAction;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReviewNavigationViewModelLazy extends Lambda implements Function0 {
    final Fragment $this_reviewNavigationViewModel;
    final Qualifier $qualifier;
    final Qualifier $fallbackQualifier;

    public ReviewNavigationViewModelLazy(Fragment $this_reviewNavigationViewModel, Qualifier qualifier, Qualifier fallbackQualifier) {
        super(0);
        this.$this_reviewNavigationViewModel = $this_reviewNavigationViewModel;
        this.$qualifier = qualifier;
        this.$fallbackQualifier = fallbackQualifier;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment $this$viewModel$iv = this.$this_reviewNavigationViewModel;
        Qualifier qualifier$iv = this.$qualifier;
        // Passing this owner makes the view model come from the store it selects, so the scope
        // view model is shared with anything else that uses that store.
        PaymentJourneyViewStoreOwner scopeOwner$iv = new PaymentJourneyViewStoreOwner($this$viewModel$iv);
        // getValue is called immediately, so the view model is created or fetched during this
        // invoke rather than later.
        LazyViewModel viewModel$iv = (LazyViewModel)FragmentViewModelLazyKt.createViewModelLazy($this$viewModel$iv, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), scopeOwner$iv, null).getValue();
        Object action = viewModel$iv.getScope().resolve(Reflection.getOrCreateKotlinClass(ReviewNavigationAction.class), qualifier$iv, null);
        if(action == null) {
            Fragment fragment = this.$this_reviewNavigationViewModel;
            Qualifier fallbackQualifier = this.$fallbackQualifier;
            // The fallback is wrapped in a lazy with no thread-safety mode and read at once, which
            // amounts to a direct call to ReviewNavigationFallback.
            action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ReviewNavigationFallback(fragment, fallbackQualifier, null)).getValue();
        }

        return action;
    }
}
