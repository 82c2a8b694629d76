/*
 * Sets the accounts screen on an accounts-and-transactions configuration builder, using
 * ShowAllScreenSetup where AccountsTileConfiguration uses AccountsScreenSetup.
 * AccountsTileToShowAllDefinition passes INSTANCE to AccountsConfigurations.create, and invoke
 * unwraps the untyped call.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AccountsAndTransactionsConfiguration;
import com.galdalor.android.identity.AccountsScreenConfigurationDsl;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsTileToShowAllConfiguration extends Lambda implements Function1 {
    public static final AccountsTileToShowAllConfiguration INSTANCE = new AccountsTileToShowAllConfiguration();

    public final void configure(@NotNull AccountsAndTransactionsConfiguration.Builder builder) {
        // The string given to the check is the receiver name that appears in the null error; it
        // does not change behaviour.
        Intrinsics.checkNotNullParameter(builder, "$this$DefaultUniversalAccountsAndTransactionsConfiguration");
        builder.setAccountsScreen(AccountsScreenConfigurationDsl.build(ShowAllScreenSetup.INSTANCE));
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccountsAndTransactionsConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public AccountsTileToShowAllConfiguration() {
        super(1);
    }

}
