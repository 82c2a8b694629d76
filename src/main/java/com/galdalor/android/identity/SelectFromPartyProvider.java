/*
 * Function0 that resolves a SelectFromPartyNavigationAction from the Koin scope of the payment
 * journey's PaymentJourneyScopeImpl ViewModel, using the captured qualifier and parameters
 * supplier. Each invoke repeats the lookup.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.SelectFromPartyNavigationAction;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectFromPartyProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public SelectFromPartyProvider(Fragment fragment, TextSource textSource, Function0 function) {
        super(0);
        this.fragment = fragment;
        this.qualifier = textSource;
        this.parameters = function;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Resolves the navigation action from the payment journey's scope
        PaymentJourneyViewModelStore viewModelStoreProducer = new PaymentJourneyViewModelStore(this.fragment);
        // The ViewModel store comes from PaymentJourneyViewModelStore. With no factory given, the
        // lazy uses the fragment's default factory, and the store returns an existing ViewModel
        // rather than creating a second one. The result is then cast to ScopedViewModel to reach
        // its scope.
        return ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), viewModelStoreProducer, null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(SelectFromPartyNavigationAction.class), this.qualifier, this.parameters);
    }
}
