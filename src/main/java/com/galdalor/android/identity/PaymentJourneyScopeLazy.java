/*
 * Resolves a PaymentJourneyConfiguration from the Koin scope of a PaymentJourneyScopeImpl view
 * model. It fetches the view model for the fragment from the store given by
 * PaymentJourneyViewModelStoreProducer, reads its scope, and asks that scope for the configuration
 * using the captured qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentJourneyScopeLazy extends Lambda implements Function0 {
    final Fragment $fragment;
    final TextSource $qualifier;
    final Function0 $parameters;

    public PaymentJourneyScopeLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        PaymentJourneyViewModelStoreProducer factoryPromise = new PaymentJourneyViewModelStoreProducer(this.$fragment);
        // The null factory means the default view model factory is used. getValue creates or
        // fetches the view model right away, and a store holds one instance per class, so every
        // call that gets the same store sees the same scope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), factoryPromise, null).getValue()).getScope();
        TextSource textSource = this.$qualifier;
        Function0 function0 = this.$parameters;
        // The qualifier and parameters are forwarded unchanged to the scope lookup.
        return scope.get(Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), textSource, function0);
    }
}
