/*
 * Configures a ProductSummaryConfig builder for one account. It sets the stored AccountItem as the
 * summary item and takes the configuration from the stored AccountsViewModel through
 * AccountsViewModel.getConfiguration. invoke casts its argument to the builder, configures it and
 * returns Unit, so this object can be used wherever a one-argument Kotlin function is expected.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteAccountConfigurer extends Lambda implements Function1 {
    final AccountItem accountParams;
    final AccountsViewModel accountMapper;

    public FavoriteAccountConfigurer(AccountItem accountItem, AccountsViewModel accountsViewModel) {
        super(1);
        this.accountParams = accountItem;
        this.accountMapper = accountsViewModel;
    }

    public final void configure(@NotNull ProductSummaryConfig.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FavoriteAccountParams");
        AccountItem accountItem = this.accountParams;
        builder.setProductSummaryItem(accountItem);
        builder.setConfig(AccountsViewModel.getConfiguration(accountMapper));
    }

    @Override
    public Object invoke(Object obj) {
        configure((ProductSummaryConfig.Builder) obj);
        return Unit.INSTANCE;
    }
}
