/*
 * One-argument lambda that fills a product accessibility builder with three captured values: the
 * product info, the accounts-and-transactions configuration and the financial institution row
 * item. invoke casts its argument to the builder, runs configure and returns Unit, so the object
 * can serve wherever a Function1 builder block is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityParamsConfigurer2 extends Lambda implements Function1 {

    final ParcelableMarker2 productInfo;

    final AccountsAndTransactionsConfiguration accessibilityConfig;

    final FinancialInstitutionProductRowItem providerConfig;

    public ProductAccessibilityParamsConfigurer2(
            ParcelableMarker2 productInfo,
            AccountsAndTransactionsConfiguration accessibilityConfig,
            FinancialInstitutionProductRowItem providerConfig) {
        // Arity 1 matches the Function1 contract.
        super(1);
        this.productInfo = productInfo;
        this.accessibilityConfig = accessibilityConfig;
        this.providerConfig = providerConfig;
    }

    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder $this$ProductAccessibilityProviderParams) {
        Intrinsics.checkNotNullParameter($this$ProductAccessibilityProviderParams, "$this$ProductAccessibilityProviderParams");
        // Only the builder is null-checked; the three captured values are set exactly as they were
        // passed in.
        $this$ProductAccessibilityProviderParams.setProduct(productInfo);
        $this$ProductAccessibilityProviderParams.setConfiguration(accessibilityConfig);
        $this$ProductAccessibilityProviderParams.setFinancialInstitutionRowItem(providerConfig);
    }

    @Override
    public Object invoke(Object p1) {
        configure((AccessibilityProviderParams.ProductAccessibilityBuilder)p1);
        return Unit.INSTANCE;
    }
}
