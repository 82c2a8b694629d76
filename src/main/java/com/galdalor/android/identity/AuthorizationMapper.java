/*
 * Maps a SearchResultDetails to an AccountUsageRepresentation by asking the mapper's term-deposits
 * usage representation provider to resolve it against the stored configuration. As a one-argument
 * Kotlin function, invoke casts its argument and calls map.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorizationMapper extends Lambda implements Function1 {
    final AccountUsageRepresentationUiDataMapper mapper;
    final AccountsAndTransactionsConfiguration config;

    public AuthorizationMapper(AccountUsageRepresentationUiDataMapper accountUsageRepresentationUiDataMapper, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.mapper = accountUsageRepresentationUiDataMapper;
        this.config = accountsAndTransactionsConfiguration;
    }

    @Nullable
    public final AccountUsageRepresentation map(@NotNull SearchResultDetails investmentAccount2) {
        Intrinsics.checkNotNullParameter(investmentAccount2, "it");
        // Returns whatever resolve returns; the annotation allows that to be null, so callers must
        // handle it.
        return this.mapper.getTermDepositsUsageRepresentationProvider().resolve(investmentAccount2, this.config);
    }

    @Override
    public Object invoke(Object obj) {
        return map((SearchResultDetails) obj);
    }
}
