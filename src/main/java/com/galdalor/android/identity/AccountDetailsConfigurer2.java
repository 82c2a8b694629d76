/*
 * Fills a LoanInfoSource builder with the two values captured at construction. As a one-argument
 * Kotlin function it can be passed where a block that configures a builder is expected: invoke
 * casts its argument to the builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsConfigurer2 extends Lambda implements Function1 {

    final CreditCard2 accountsProvider;

    final AccountsAndTransactionsConfiguration detailsProvider;

    public AccountDetailsConfigurer2(CreditCard2 accountsProvider, AccountsAndTransactionsConfiguration detailsProvider) {
        // Arity 1 matches the single builder argument that invoke receives.
        super(1);
        this.accountsProvider = accountsProvider;
        this.detailsProvider = detailsProvider;
    }

    /**
     * Sets the DTO before the configuration. Each call overwrites whatever the builder already
     * held, and a null builder fails fast.
     */
    public final void configure(@NotNull LoanInfoSource.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsProviderParams");
        builder.setDto(accountsProvider);
        builder.setConfiguration(detailsProvider);
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a LoanInfoSource.Builder fails here with ClassCastException.
        configure((LoanInfoSource.Builder) object);
        return Unit.INSTANCE;
    }
}
