/*
 * Resolves a FormCreatePaymentNavigationAction for a fragment when invoked. It finds the
 * PaymentJourneyScopeImpl view model through a parent-journey store producer, takes that view
 * model's Koin scope and asks the scope for the action.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.FormCreatePaymentNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentNavigationViewModelLazy extends Lambda implements Function0 {
    final TextSource textSource;
    final Fragment fragment;
    final Function0 parameters;

    public PaymentNavigationViewModelLazy(Fragment fragment, TextSource textSource, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.textSource = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ParentJourneyViewModelStoreProducer storeProducer = new ParentJourneyViewModelStoreProducer(fragment);
        // The store producer decides which ViewModelStore holds the scope view model. A null
        // factory producer leaves the default factory in use, and each invoke repeats the whole
        // lookup.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProducer, null).getValue()).getScope();
        // textSource fills Koin's qualifier position, and parameters supplies the definition
        // parameters.
        return scope.get(Reflection.getOrCreateKotlinClass(FormCreatePaymentNavigationAction.class), textSource, this.parameters);
    }
}
