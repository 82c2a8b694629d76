/*
 * Lazily resolves an UpcomingPaymentsAppConfiguration from a dependency scope. invoke obtains a
 * ScopedViewModel4 from the store chosen by UpcomingPaymentsStoreProvider, takes that view model's
 * scope and asks it for the configuration with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UpcomingPaymentsScopeResolver extends Lambda implements Function0 {
	final Fragment fragment;
	final TextSource qualifier;
	final Function0 parameters;

	public UpcomingPaymentsScopeResolver(Fragment fragment, TextSource qualifier, Function0 parameters) {
		super(0);
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	@NotNull
	public final Object invoke() {
		UpcomingPaymentsStoreProvider storeProvider = new UpcomingPaymentsStoreProvider(this.fragment);
		// getValue creates the view model or reuses the one already in that store, so every call
		// made while the store lives reaches the same scope and the instances it holds.
		Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ScopedViewModel4.class), storeProvider, null).getValue()).getScope();
		TextSource qualifier = this.qualifier;
		Function0 parameters = this.parameters;
		return scope.get(Reflection.getOrCreateKotlinClass(UpcomingPaymentsAppConfiguration.class), qualifier, parameters);
	}
}
