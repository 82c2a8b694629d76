/*
 * A Function1 that resolves an account's usage representation through the custom products provider
 * of the captured mapper, using the captured configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseMapperFunction extends Lambda implements Function1 {
    final AccountUsageRepresentationUiDataMapper mapper;
    final AccountsAndTransactionsConfiguration configuration;

    public ResponseMapperFunction(AccountUsageRepresentationUiDataMapper accountUsageRepresentationUiDataMapper, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.mapper = accountUsageRepresentationUiDataMapper;
        this.configuration = accountsAndTransactionsConfiguration;
    }

    @Nullable
    public final AccountUsageRepresentation map(@NotNull GeneralAccount2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is fetched from the mapper on every call, not once at construction; a null
        // result from resolve is returned as it is.
        return this.mapper.getCustomProductsUsageRepresentationProvider().resolve(it, this.configuration);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException for anything other than a GeneralAccount2.
        return map((GeneralAccount2) obj);
    }
}
