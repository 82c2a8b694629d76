/*
 * Fills a QuickActionButtonProviderParams.Builder with a captured SavingsAccount2 as the product
 * and with the configuration taken from the captured AccountListMapper. It works as a one-argument
 * Kotlin function; invoke casts its argument to the builder, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurator extends Lambda implements Function1 {
    final SavingsAccount2 product;
    final AccountListMapper mapper;

    public final void configure(@NotNull QuickActionButtonProviderParams.Builder $this$QuickActionButtonProviderParams) {
        Intrinsics.checkNotNullParameter($this$QuickActionButtonProviderParams, "$this$QuickActionButtonProviderParams");
        $this$QuickActionButtonProviderParams.setProduct(this.product);
        // configOf is called on each configure, so the builder gets the mapper's configuration as
        // it stands at that moment.
        $this$QuickActionButtonProviderParams.setConfiguration(AccountListMapper.configOf(this.mapper));
    }

    @Override
    public Object invoke(Object value) {
        this.configure((QuickActionButtonProviderParams.Builder) value);
        return Unit.INSTANCE;
    }
    public QuickActionButtonConfigurator(SavingsAccount2 $captured_local_variable$0, AccountListMapper $captured_local_variable$1) {
        super(1);
        this.product = $captured_local_variable$0;
        this.mapper = $captured_local_variable$1;
    }

}
