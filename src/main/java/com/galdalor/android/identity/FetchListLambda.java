/*
 * Maps one InvestmentAccount2 to its list of QuickActionButtonConfiguration by asking the account
 * service held by an AccountListMapper. It is a one-argument Kotlin function: invoke casts the
 * argument and delegates to fetchItems.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchListLambda extends Lambda implements Function1 {
    final AccountListMapper mapper;

    public FetchListLambda(AccountListMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @NotNull
    public final List<QuickActionButtonConfiguration> fetchItems(@NotNull InvestmentAccount2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The configured quick actions are resolved against a context built by GgeDsl from a
        // QuickActionButtonInit that carries both the account and the mapper.
        return AccountListMapper.accountServiceOf(this.mapper)
            .getConfiguration()
            .getQuickActions()
            .resolve(GgeDsl.build(new QuickActionButtonInit(it, this.mapper)));
    }

    @Override
    public Object invoke(Object object) {
        return this.fetchItems((InvestmentAccount2) object);
    }
}
