/*
 * When invoked, builds Koin DefinitionParameters holding the NavController found for the captured
 * transactions search screen, so a definition can receive it as a parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsSearchNavProvider extends Lambda implements Function0 {
	final TransactionsSearchScreen screen;

	public TransactionsSearchNavProvider(TransactionsSearchScreen $receiver) {
		super(0);
		this.screen = $receiver;
	}

	@Override
	@NotNull
	public final DefinitionParameters invoke() {
		// findNavController runs on each invoke, when the parameters are requested, and throws if
		// the screen has no NavController at that moment.
		return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
	}
}
