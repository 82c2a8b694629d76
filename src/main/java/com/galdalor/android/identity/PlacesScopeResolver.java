/*
 * Lazily resolves a PlacesDependency from a dependency scope. invoke obtains a ScopedViewModel2
 * from the store chosen by PlacesJourneyStoreProvider, takes that view model's scope and asks it
 * for the dependency with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlacesScopeResolver extends Lambda implements Function0 {
	final Fragment fragment;
	final TextSource qualifier;
	final Function0 parameters;

	public PlacesScopeResolver(Fragment fragment, TextSource qualifier, Function0 parameters) {
		super(0);
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	@NotNull
	public final Object invoke() {
		PlacesJourneyStoreProvider storeProvider = new PlacesJourneyStoreProvider(this.fragment);
		// getValue creates the view model or reuses the one already in that store, so repeated
		// calls reach the same scope for as long as the store lives.
		Scope scope = ((ScopedViewModel)FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(ScopedViewModel2.class), storeProvider, null).getValue()).getScope();
		TextSource qualifier = this.qualifier;
		Function0 parameters = this.parameters;
		return scope.get(Reflection.getOrCreateKotlinClass(PlacesDependency.class), qualifier, parameters);
	}
}
