package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccountDetailsConfigurer2 extends x0a implements x88 {

    final CreditCard2 accountsProvider;

    final AccountsAndTransactionsConfiguration detailsProvider;

    public AccountDetailsConfigurer2(CreditCard2 accountsProvider, AccountsAndTransactionsConfiguration detailsProvider) {
        super(1);
        this.accountsProvider = accountsProvider;
        this.detailsProvider = detailsProvider;
    }

    public final void configure(@NotNull LoanInfoSource.Builder builder) {
        qa9.p(builder, "$this$AccountDetailsProviderParams");
        builder.setDto(accountsProvider);
        builder.setConfiguration(detailsProvider);
    }

    @Override
    public Object invoke(Object object) {
        configure((LoanInfoSource.Builder) object);
        return KotlinUnit.UNIT;
    }
}
