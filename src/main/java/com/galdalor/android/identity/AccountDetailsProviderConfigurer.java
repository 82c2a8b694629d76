/*
 * Captures one LoanInfo and one accounts-and-transactions configuration. When invoked as a
 * one-argument function, it writes both into the AccountDetailsProviderParams builder it is given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsProviderConfigurer extends Lambda implements Function1 {

    final LoanInfo details;

    final AccountsAndTransactionsConfiguration provider;

    public AccountDetailsProviderConfigurer(LoanInfo bankCommercialDto,
            AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.details = bankCommercialDto;
        this.provider = accountsAndTransactionsConfiguration;
    }

    public final void configure(@NotNull AccountDetailsProviderParams.Builder builder) {
        // A null builder throws here, before either setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsProviderParams");
        builder.setDto(details);
        builder.setConfiguration(provider);
    }

    @Override
    public Object invoke(Object builder) {
        // The untyped argument is cast, so anything other than an
        // AccountDetailsProviderParams.Builder fails with ClassCastException. The result is always
        // Unit.
        configure((AccountDetailsProviderParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
