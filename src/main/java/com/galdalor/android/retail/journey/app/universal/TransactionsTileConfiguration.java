/*
 * Sets the accounts screen on an accounts-and-transactions configuration builder, using the screen
 * that TransactionsScreenSetup describes. TransactionsTileDefinition hands INSTANCE to
 * AccountsConfigurations.create for the "AccountsTileToTransactions" entry.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AccountsAndTransactionsConfiguration;
import com.galdalor.android.identity.AccountsScreenConfigurationDsl;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsTileConfiguration extends Lambda implements Function1 {
    public static final TransactionsTileConfiguration INSTANCE = new TransactionsTileConfiguration();

    public final void configure(@NotNull AccountsAndTransactionsConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DefaultUniversalAccountsAndTransactionsConfiguration");
        // The accounts screen is the only setting this function changes; every other field of the
        // builder stays as it was when the function was called.
        builder.setAccountsScreen(AccountsScreenConfigurationDsl.build(TransactionsScreenSetup.INSTANCE));
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountsAndTransactionsConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public TransactionsTileConfiguration() {
        super(1);
    }

}
