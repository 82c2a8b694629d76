package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default transactions configuration of the journey: the transactions screens use the journey
 * builder's account usage mapper, like the accounts screen (AccountsScreenConfigurer).
 */
public final class TransactionsConfigurer extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration.Builder $builder;

    public TransactionsConfigurer(AccountsAndTransactionsConfiguration.Builder builder) {
        super(1);
        this.$builder = builder;
    }

    @Override
    public Object invoke(Object obj) {
        configure((TransactionsConfig.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * The mapper is read from the journey builder when this runs.
     */
    public final void configure(@NotNull TransactionsConfig.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsConfiguration");
        builder.setAccountUsageRepresentationUiDataMapper(this.$builder.getAccountUsageRepresentationUiDataMapper());
    }
}
