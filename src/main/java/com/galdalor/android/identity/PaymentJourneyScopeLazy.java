package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves PaymentJourneyConfiguration from the scope held by a PaymentJourneyScopeImpl view
 * model.
 */
public final class PaymentJourneyScopeLazy extends Lambda implements Function0 {
    final Fragment $fragment;
    final TextSource $qualifier;
    final Function0 $parameters;

    public PaymentJourneyScopeLazy(Fragment fragment, TextSource qualifier, Function0 function0) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The store producer decides whose ViewModelStore holds the scope view model, and with it
        // which scope is shared.
        PaymentJourneyViewModelStoreProducer factoryPromise = new PaymentJourneyViewModelStoreProducer(this.$fragment);
        Scope2 scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.d(PaymentJourneyScopeImpl.class), factoryPromise, null).getValue()).getScope();
        TextSource textSource = this.$qualifier;
        Function0 function0 = this.$parameters;
        // The qualifier and parameters go to the lookup unchanged.
        return scope.get(Reflection.d(PaymentJourneyConfiguration.class), textSource, function0);
    }
}
