package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Fills a styles container with the secondary, primary and disabled icon styles. It holds no
 * state, so the single INSTANCE can be shared.
 */
public final class TransactionsStyleConfigurator extends LambdaBase implements SingleArgBlock {
    public static final TransactionsStyleConfigurator INSTANCE = new TransactionsStyleConfigurator();

    public TransactionsStyleConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        configureContainer((TransactionsStyleConfigurationsContainer.Builder) p0);
        return KotlinUnit.UNIT;
    }


    /**
     * Each style comes from its own stateless singleton configurator and goes through the same
     * factory.
     */
    public final void configureContainer(@NotNull TransactionsStyleConfigurationsContainer.Builder $this$TransactionsStyleConfigurationsContainer) {
        Intrinsics.checkNotNullParameter($this$TransactionsStyleConfigurationsContainer, "$this$TransactionsStyleConfigurationsContainer");
        $this$TransactionsStyleConfigurationsContainer.setSecondaryStyle(TransactionIconStyleFactory.create(TransactionIconSecondaryStyle.INSTANCE));
        $this$TransactionsStyleConfigurationsContainer.setPrimaryStyle(TransactionIconStyleFactory.create(TransactionIconPrimaryStyle.INSTANCE));
        $this$TransactionsStyleConfigurationsContainer.setDisabledStyle(TransactionIconStyleFactory.create(TransactionIconDisabledStyle.INSTANCE));
    }
}
