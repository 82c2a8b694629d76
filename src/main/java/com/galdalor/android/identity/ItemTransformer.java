/*
 * Function object that maps one loan product to its account usage representation. It uses the
 * mapper's loans provider together with the configuration captured at construction. invoke is the
 * generic entry point and hands its argument to transform.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTransformer extends Lambda implements Function1 {
    final AccountUsageRepresentationUiDataMapper mapper;
    final AccountsAndTransactionsConfiguration configuration;

    public ItemTransformer(AccountUsageRepresentationUiDataMapper accountUsageRepresentationUiDataMapper, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.mapper = accountUsageRepresentationUiDataMapper;
        this.configuration = accountsAndTransactionsConfiguration;
    }

    /**
     * Returns whatever the provider's resolve gives, which may be null. A null argument fails the
     * check and reports the parameter name it.
     */
    @Nullable
    public final AccountUsageRepresentation transform(@NotNull DescriptionSource loanProduct) {
        Intrinsics.checkNotNullParameter(loanProduct, "it");
        return this.mapper.getLoansUsageRepresentationProvider().resolve(loanProduct, this.configuration);
    }

    @Override
    public Object invoke(Object obj) {
        // Anything that is not a DescriptionSource fails the cast with ClassCastException.
        return transform((DescriptionSource) obj);
    }
}
