/*
 * Resolves the FormCreatePaymentNavigationAction for a fragment. It first asks the scope of the
 * payment journey's shared PaymentJourneyScopeImpl view model, using the given qualifier. If that
 * gives nothing, it resolves the action again through PaymentNavigationViewModelLazy with the
 * fallback qualifier.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.FormCreatePaymentNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentNavigationActionProvider extends Lambda implements Function0 {
    final Fragment $this_navGraphViewModels;
    final Qualifier $qualifier;
    final Qualifier $fallbackScopeId;

    public PaymentNavigationActionProvider(Fragment fragment, Qualifier qualifier, Qualifier fallbackScope) {
        super(0);
        this.$this_navGraphViewModels = fragment;
        this.$qualifier = qualifier;
        this.$fallbackScopeId = fallbackScope;
    }

    @NotNull
    @Override
    public final Object invoke() {
        Fragment $this$parentJourneyViewModels = this.$this_navGraphViewModels;
        Qualifier qualifier = this.$qualifier;
        PaymentJourneyViewModelStoreLambda paymentJourneyViewModelStoreLambda = new PaymentJourneyViewModelStoreLambda($this$parentJourneyViewModels);
        // The view model comes from createViewModelLazy with the store supplied by
        // PaymentJourneyViewModelStoreLambda, so it is shared with whatever holds that store; its
        // scope's L is then queried with the action class and qualifier, and the result may be
        // null.
        Object navActionProvider = ((iz9) FragmentViewModelLazyKt.createViewModelLazy($this$parentJourneyViewModels,
                Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), paymentJourneyViewModelStoreLambda, null).getValue())
                .getScope()
                .L(Reflection.getOrCreateKotlinClass(FormCreatePaymentNavigationAction.class), qualifier, null);
        if (navActionProvider != null) {
            return navActionProvider;
        } else {
            // No provider in the parent journey scope: resolve it lazily with the fallback qualifier
            Fragment fragment = this.$this_navGraphViewModels;
            Qualifier fallbackQualifier = this.$fallbackScopeId;
            // The lazy is read as soon as it is built, so nothing is cached between invoke calls
            // and NONE adds no locking; each call resolves again.
            return LazyKt.lazy(LazyThreadSafetyMode.NONE,
                    new PaymentNavigationViewModelLazy(fragment, fallbackQualifier, null)).getValue();
        }
    }
}
