/*
 * A one-argument Kotlin function object that fills an AccountDetailsProviderParams builder with
 * the savings account and configuration captured at construction. invoke casts its argument to
 * that builder, delegates to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsParamsInit extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration $configuration;
    final SavingsAccount2 $savingsAccount;

    public AccountDetailsParamsInit(SavingsAccount2 savingsAccount, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.$savingsAccount = savingsAccount;
        this.$configuration = accountsAndTransactionsConfiguration;
    }

    @Override
    public Object invoke(Object builder) {
        // An argument of any other type makes this cast throw ClassCastException, and a null
        // builder fails the check in configure.
        configure((AccountDetailsProviderParams.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AccountDetailsProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsProviderParams");
        builder.setDto(this.$savingsAccount);
        builder.setConfiguration(this.$configuration);
    }
}
