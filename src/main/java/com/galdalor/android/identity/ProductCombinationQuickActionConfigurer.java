/*
 * Captures a ChildLoanCombination and an AccountListMapper. When invoked with a
 * ProductCombinationQuickActionParams builder, it sets the combination and a configuration
 * obtained from the mapper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCombinationQuickActionConfigurer extends Lambda implements Function1 {

    final AccountListMapper quickActionConfig;

    final ChildLoanCombination combination;

    public ProductCombinationQuickActionConfigurer(ChildLoanCombination combination,
            AccountListMapper quickActionConfig) {
        super(1);
        this.combination = combination;
        this.quickActionConfig = quickActionConfig;
    }

    public final void configure(@NotNull ProductCombinationQuickActionParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductCombinationQuickActionProviderParams");
        builder.setProductCombination(combination);
        // configurationOf runs on every configure call, not once at construction.
        builder.setConfiguration(AccountListMapper.configurationOf(quickActionConfig));
    }

    @Override
    public Object invoke(Object p1) {
        // A non-builder argument fails the cast with ClassCastException, and configure rejects a
        // null builder.
        configure((ProductCombinationQuickActionParams.Builder) p1);
        return Unit.INSTANCE;
    }
}
