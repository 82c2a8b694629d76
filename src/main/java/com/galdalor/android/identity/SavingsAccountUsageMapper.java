/*
 * Maps a savings account to its usage representation by asking the mapper for its savings-accounts
 * provider and resolving with the stored configuration. invoke casts its argument to
 * SavingsAccount2, so an argument of any other type throws ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavingsAccountUsageMapper extends Lambda implements Function1 {

    final AccountUsageRepresentationUiDataMapper mapper;

    final AccountsAndTransactionsConfiguration configuration;

    public SavingsAccountUsageMapper(AccountUsageRepresentationUiDataMapper mapper, AccountsAndTransactionsConfiguration configuration) {
        super(1);
        this.mapper = mapper;
        this.configuration = configuration;
    }

    @Nullable
    public final AccountUsageRepresentation map(@NotNull SavingsAccount2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is fetched from the mapper on every call rather than held here; the result
        // may be null.
        return mapper.getSavingsAccountsUsageRepresentationProvider().resolve(it, configuration);
    }

    @Override
    public Object invoke(Object p1) {
        return map((SavingsAccount2) p1);
    }
}
