/*
 * One-argument builder block: invoke casts its argument to
 * ProductCombinationQuickActionProviderParams.Builder, runs configure on it and returns Unit. The
 * two captured references are read again on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the quick action provider params with the product combination and the provider's configuration.
 */
public final class ProductCombinationQuickActionParamsInit extends Lambda implements Function1 {

    final ProductCombination $context;

    final ProductCombinationQuickActionProvider $this_ProductCombinationQuickActionProviderParams;

    public ProductCombinationQuickActionParamsInit(ProductCombination $context2, ProductCombinationQuickActionProvider $this_ProductCombinationQuickActionProviderParams2) {
        super(1);
        this.$context = $context2;
        this.$this_ProductCombinationQuickActionProviderParams = $this_ProductCombinationQuickActionProviderParams2;
    }

    public final void configure(@NotNull ProductCombinationQuickActionProviderParams.Builder $this$ProductCombinationQuickActionProviderParams) {
        // The builder argument is null-checked first, so a null builder fails before either setter
        // runs.
        Intrinsics.checkNotNullParameter($this$ProductCombinationQuickActionProviderParams, "$this$ProductCombinationQuickActionProviderParams");
        $this$ProductCombinationQuickActionProviderParams.setProductCombination(this.$context);
        // The configuration is not stored on this block. Each call fetches it from the captured
        // provider through ProductCombinationQuickActionProvider.configurationOf.
        $this$ProductCombinationQuickActionProviderParams.setConfiguration(ProductCombinationQuickActionProvider.configurationOf(this.$this_ProductCombinationQuickActionProviderParams));
    }

    @Override
    public Object invoke(Object o) {
        // The cast means any argument other than that Builder throws ClassCastException before
        // configure runs.
        configure((ProductCombinationQuickActionProviderParams.Builder) o);
        return Unit.INSTANCE;
    }
}
