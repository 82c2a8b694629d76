package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccountDetailsProviderConfigurer extends Lambda implements SingleArgBlock {

    final LoanInfo details;

    final AccountsAndTransactionsConfiguration provider;

    public AccountDetailsProviderConfigurer(LoanInfo bankCommercialDto,
            AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.details = bankCommercialDto;
        this.provider = accountsAndTransactionsConfiguration;
    }

    /**
     * Passes the captured details and configuration into the provider parameters builder.
     */
    public final void configure(@NotNull AccountDetailsProviderParams.Builder builder) {
        Intrinsics.p(builder, "$this$AccountDetailsProviderParams");
        builder.setDto(details);
        builder.setConfiguration(provider);
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument other than this builder type fails the cast with a ClassCastException.
        configure((AccountDetailsProviderParams.Builder) p1);
        return KotlinUnit.UNIT;
    }
}
