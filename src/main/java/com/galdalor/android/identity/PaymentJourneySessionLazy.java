/*
 * Resolves the PaymentJourneySession from the Koin scope held by the fragment's
 * PaymentJourneyScopeImpl view model, using the stored qualifier and parameter supplier. Each
 * invoke builds a new view-model lazy. The view model itself comes from the store supplied by
 * PaymentJourneyScopeStoreProducer, so repeated calls use the same scope while that store keeps
 * the view model.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentJourneySessionLazy extends Lambda implements Function0 {

    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 parametersProvider;

	public PaymentJourneySessionLazy(Fragment fragment, Qualifier qualifier, Function0 function0) {
		super(0);
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.parametersProvider = function0;
	}

    @Override
    @NotNull
	public final Object invoke() {
		PaymentJourneyScopeStoreProducer storeProducer = new PaymentJourneyScopeStoreProducer(this.fragment);
		// No factory producer is passed; only the store is chosen here, through storeProducer.
		var viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProducer, null);
		// The view model must be a ScopedViewModel, or this cast throws ClassCastException.
		Scope scope = ((ScopedViewModel) viewModelLazy.getValue()).getScope();
		return scope.get(
			Reflection.getOrCreateKotlinClass(PaymentJourneySession.class),
			this.qualifier, this.parametersProvider);
	}
}
