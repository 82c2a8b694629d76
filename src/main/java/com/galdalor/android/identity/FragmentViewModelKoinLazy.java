/*
 * Lazily yields a navigation object for a fragment from a Koin scope that belongs to a view model,
 * passing along the qualifier and parameters producer captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each time invoke runs, it fetches this fragment's AccountsAndTransactionsJourneyScopeImpl through
 * createViewModelLazy and resolves a Navigator2 from that view model's scope.
 */
public final class FragmentViewModelKoinLazy extends Lambda implements Function0 {
	final Fragment $this_navigation;
	final Qualifier $qualifier;
	final Function0 $parameters;

	public FragmentViewModelKoinLazy(Fragment $receiver, Qualifier $qualifier, Function0 $parameters) {
		super(0);
		this.$this_navigation = $receiver;
		this.$qualifier = $qualifier;
		this.$parameters = $parameters;
	}

	@Override
	@NotNull
	public final Object invoke() {
		// The store comes from FragmentOwnerProducer, and the null factory producer falls back to
		// the fragment's default ViewModel factory. The cast to ScopeOwner throws
		// ClassCastException if the view model does not implement it.
		ScopeOwner viewModel = (ScopeOwner) FragmentViewModelLazyKt.createViewModelLazy(this.$this_navigation, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new FragmentOwnerProducer(this.$this_navigation), null).getValue();
		Scope scope = viewModel.getScope();
		Object instance = scope.get(Reflection.getOrCreateKotlinClass(Navigator2.class), this.$qualifier, this.$parameters);
		return instance;
	}
}
