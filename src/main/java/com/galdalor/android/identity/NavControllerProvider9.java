/*
 * Supplies Koin definition parameters holding the NavController found from the accounts screen
 * fragment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider9 extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
	final AccountsScreen screen;

	public NavControllerProvider9(AccountsScreen accountsScreen) {
		super(0);
		this.screen = accountsScreen;
	}

	@NotNull
	@Override
	public final DefinitionParameters invoke() {
		// The lookup runs on every invoke. FragmentKt.findNavController throws
		// IllegalStateException if the screen has no NavController in its hierarchy.
		return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
	}
}
