/*
 * Copies one setting, the account usage representation UI data mapper, from an outer
 * accounts-and-transactions builder into an accounts screen builder, packaged as a one-argument
 * function. The outer builder is captured at construction but read only when invoke runs, so the
 * mapper passed on is whatever that builder holds at call time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsScreenConfigurer extends Lambda implements Function1 {
    public AccountsScreenConfigurer(AccountsAndTransactionsConfiguration.Builder builder) {
        super(1);
        this.$builder = builder;
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountsScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AccountsScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountsScreenConfiguration");
        builder.setAccountUsageRepresentationUiDataMapper(this.$builder.getAccountUsageRepresentationUiDataMapper());
    }

    final AccountsAndTransactionsConfiguration.Builder $builder;

}
