package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;

public final class NavControllerProvider9 extends Lambda implements Function0<ParametersHolder> {
	final AccountsScreen screen;

	public NavControllerProvider9(AccountsScreen accountsScreen) {
		super(0);
		this.screen = accountsScreen;
	}

	@NotNull
	@Override
	public final ParametersHolder invoke() {
		return NavControllerHandles.parametersOf(FragmentKt.findNavController(screen));
	}
}
