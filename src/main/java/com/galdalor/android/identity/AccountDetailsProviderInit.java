/*
 * Captures a DescriptionSource and an AccountsAndTransactionsConfiguration. When invoked on an
 * AccountDetailsProviderParams.Builder, it copies them onto that builder as its dto and
 * configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsProviderInit extends Lambda implements Function1 {
	final DescriptionSource dataSource;

	final AccountsAndTransactionsConfiguration settings;

	public AccountDetailsProviderInit(DescriptionSource dataSource, AccountsAndTransactionsConfiguration settings) {
		// Arity 1 matches the single builder argument that invoke receives.
		super(1);
		this.dataSource = dataSource;
		this.settings = settings;
	}

	public final void configure(@NotNull AccountDetailsProviderParams.Builder $this$AccountDetailsProviderParams) {
		Intrinsics.checkNotNullParameter($this$AccountDetailsProviderParams, "$this$AccountDetailsProviderParams");
		$this$AccountDetailsProviderParams.setDto(this.dataSource);
		$this$AccountDetailsProviderParams.setConfiguration(this.settings);
	}

	@Override
	public Object invoke(Object builder) {
		// Casts the untyped argument to the builder, so any other type throws ClassCastException.
		// Unit is returned because configuring has no result.
		this.configure((AccountDetailsProviderParams.Builder) builder);
		return Unit.INSTANCE;
	}
}
