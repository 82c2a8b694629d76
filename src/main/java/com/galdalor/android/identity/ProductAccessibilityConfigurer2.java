/*
 * Function object that fills an AccessibilityProviderParams.ProductAccessibilityBuilder with three
 * values captured at construction: a DescriptionSource as the product, an
 * AccountsAndTransactionsConfiguration and a FinancialInstitutionProductRowItem. The generic
 * invoke casts its argument to the builder, delegates to configureParams and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityConfigurer2 extends Lambda implements Function1 {
    final DescriptionSource $productKey;
    final AccountsAndTransactionsConfiguration $accessibilityConfig;
    final FinancialInstitutionProductRowItem $accessibilityHelper;

    public ProductAccessibilityConfigurer2(DescriptionSource productKey, AccountsAndTransactionsConfiguration accessibilityConfig, FinancialInstitutionProductRowItem accessibilityHelper) {
        super(1);
        this.$productKey = productKey;
        this.$accessibilityConfig = accessibilityConfig;
        this.$accessibilityHelper = accessibilityHelper;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of the wrong type fails here with ClassCastException before any setter runs.
        configureParams((AccessibilityProviderParams.ProductAccessibilityBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Each setter receives its captured value unchanged: the DescriptionSource, the configuration and
     * the row item. Constructor argument order must match these fields.
     */
    public final void configureParams(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder productAccessibilityBuilder) {
        // The check uses the receiver name of the Kotlin builder lambda, so a null builder fails
        // with that name in the message.
        Intrinsics.checkNotNullParameter(productAccessibilityBuilder, "$this$ProductAccessibilityProviderParams");
        productAccessibilityBuilder.setProduct(this.$productKey);
        productAccessibilityBuilder.setConfiguration(this.$accessibilityConfig);
        productAccessibilityBuilder.setFinancialInstitutionRowItem(this.$accessibilityHelper);
    }
}
