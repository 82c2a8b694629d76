package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class QuickActionButtonConfigurator extends LambdaBase implements SingleArgBlock {
    final SavingsAccount2 product;
    final AccountListMapper mapper;

    /**
     * Sets the captured savings account and the configuration read from the mapper at call time.
     */
    public final void configure(@NotNull QuickActionButtonProviderParams.Builder $this$QuickActionButtonProviderParams) {
        Intrinsics.checkNotNullParameter($this$QuickActionButtonProviderParams, "$this$QuickActionButtonProviderParams");
        $this$QuickActionButtonProviderParams.setProduct(this.product);
        $this$QuickActionButtonProviderParams.setConfiguration(AccountListMapper.configOf(this.mapper));
    }

    @Override
    public Object invoke(Object value) {
        // Unchecked cast: any argument other than a QuickActionButtonProviderParams.Builder throws
        // ClassCastException.
        this.configure((QuickActionButtonProviderParams.Builder) value);
        return KotlinUnit.UNIT;
    }
    public QuickActionButtonConfigurator(SavingsAccount2 $captured_local_variable$0, AccountListMapper $captured_local_variable$1) {
        super(1);
        this.product = $captured_local_variable$0;
        this.mapper = $captured_local_variable$1;
    }

}
