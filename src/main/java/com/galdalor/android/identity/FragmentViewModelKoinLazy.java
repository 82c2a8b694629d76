package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each time invoke runs, it fetches this fragment's FragmentScopeViewModel through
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
		ScopeOwner viewModel = (ScopeOwner) FragmentViewModelLazyKt.createViewModelLazy(this.$this_navigation, Reflection.d(FragmentScopeViewModel.class), new FragmentOwnerProducer(this.$this_navigation), null).getValue();
		Scope2 scope = viewModel.getScope();
		Object instance = scope.get(Reflection.d(Navigator2.class), this.$qualifier, this.$parameters);
		return instance;
	}
}
