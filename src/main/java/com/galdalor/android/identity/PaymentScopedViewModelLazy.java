/*
 * Zero-argument function that resolves a FormSelectFromPartyNavigationAction from the payment
 * journey's Koin scope. On each call it gets the PaymentJourneyScopeImpl view model through
 * createViewModelLazy, with its store chosen by PaymentJourneyViewModelStoreProvider. It then asks
 * that view model's scope for the action, using the captured qualifier and parameter provider.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentScopedViewModelLazy extends Lambda<Object> implements Function0<Object> {
    final Fragment $fragment;
    final Qualifier $qualifier;
    final Function0 $scopeParamsProvider;

    public PaymentScopedViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 scopeParamsProvider) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$scopeParamsProvider = scopeParamsProvider;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The null factory leaves creation to the fragment's default ViewModel factory; getValue
        // creates the view model on first access and reuses the stored one afterwards.
        return ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), new PaymentJourneyViewModelStoreProvider(this.$fragment), (Function0) null).getValue()).getScope().get(Reflection.getOrCreateKotlinClass(FormSelectFromPartyNavigationAction.class), this.$qualifier, this.$scopeParamsProvider);
    }
}
