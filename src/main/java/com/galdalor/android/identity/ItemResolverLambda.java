/*
 * Single-argument function that maps an investment account to its usage representation. It uses
 * the provider the captured mapper supplies and the captured accounts configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemResolverLambda extends Lambda implements Function1 {
    final AccountUsageRepresentationUiDataMapper resolver;
    final AccountsAndTransactionsConfiguration config;

    public ItemResolverLambda(AccountUsageRepresentationUiDataMapper accountUsageRepresentationUiDataMapper, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.resolver = accountUsageRepresentationUiDataMapper;
        this.config = accountsAndTransactionsConfiguration;
    }

    @Nullable
    public final AccountUsageRepresentation resolve(@NotNull InvestmentAccount3 investmentAccount3) {
        Intrinsics.checkNotNullParameter(investmentAccount3, "it");
        // The provider is fetched anew on each call, and its nullable result is returned
        // unchanged.
        return this.resolver.getInvestmentAccountsUsageRepresentationProvider().resolve(investmentAccount3, this.config);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an InvestmentAccount3 or the cast throws.
        return resolve((InvestmentAccount3) obj);
    }
}
