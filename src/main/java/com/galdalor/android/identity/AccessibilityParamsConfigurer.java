/*
 * Fills a ProductAccessibilityProviderParams.Builder from three captured values and works as a
 * one-argument Kotlin function whose invoke delegates to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityParamsConfigurer extends Lambda implements Function1 {
    final SavingsAccount2 product;
    final AccountsPresenterHelper productId;
    final FinancialInstitutionProductRowItem accessibilityConfig;

    public AccessibilityParamsConfigurer(SavingsAccount2 product, AccountsPresenterHelper productId, FinancialInstitutionProductRowItem accessibilityConfig) {
        // Arity 1 matches invoke, which takes the single builder receiver.
        super(1);
        this.product = product;
        this.productId = productId;
        this.accessibilityConfig = accessibilityConfig;
    }

    public final void configure(@NotNull ProductAccessibilityProviderParams.Builder $this$ProductAccessibilityProviderParams) {
        Intrinsics.checkNotNullParameter($this$ProductAccessibilityProviderParams, "$this$ProductAccessibilityProviderParams");
        $this$ProductAccessibilityProviderParams.setProduct(product);
        // The configuration is read through AccountsPresenterHelper.getConfiguration on every
        // configure call, so each builder gets the value current at that moment rather than one
        // fixed at construction.
        $this$ProductAccessibilityProviderParams.setConfiguration(AccountsPresenterHelper.getConfiguration(productId));
        $this$ProductAccessibilityProviderParams.setAccessibilityConfig(accessibilityConfig);
    }

    @Override
    public Object invoke(Object receiver) {
        // Any receiver that is not a ProductAccessibilityProviderParams.Builder fails this cast
        // with ClassCastException.
        this.configure((ProductAccessibilityProviderParams.Builder) receiver);
        return Unit.INSTANCE;
    }
}
