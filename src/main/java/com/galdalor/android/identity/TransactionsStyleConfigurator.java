/*
 * Fills a TransactionsStyleConfigurationsContainer builder with three icon styles: secondary,
 * primary and disabled. Each one comes from TransactionIconStyleFactory.create applied to the
 * matching singleton configurator.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsStyleConfigurator extends Lambda implements Function1 {
    /**
     * Stateless, so every caller shares one instance.
     */
    public static final TransactionsStyleConfigurator INSTANCE = new TransactionsStyleConfigurator();

    public TransactionsStyleConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        // Any argument other than the container builder fails the cast with ClassCastException.
        configureContainer((TransactionsStyleConfigurationsContainer.Builder) p0);
        return Unit.INSTANCE;
    }


    public final void configureContainer(@NotNull TransactionsStyleConfigurationsContainer.Builder $this$TransactionsStyleConfigurationsContainer) {
        Intrinsics.checkNotNullParameter($this$TransactionsStyleConfigurationsContainer, "$this$TransactionsStyleConfigurationsContainer");
        // The factory is called here on every run, so each container that is configured gets the
        // factory's result for the three shared style configurators.
        $this$TransactionsStyleConfigurationsContainer.setSecondaryStyle(TransactionIconStyleFactory.create(TransactionIconSecondaryStyle.INSTANCE));
        $this$TransactionsStyleConfigurationsContainer.setPrimaryStyle(TransactionIconStyleFactory.create(TransactionIconPrimaryStyle.INSTANCE));
        $this$TransactionsStyleConfigurationsContainer.setDisabledStyle(TransactionIconStyleFactory.create(TransactionIconDisabledStyle.INSTANCE));
    }
}
