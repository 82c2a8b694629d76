package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Fills an accessibility params builder with the captured provider and configuration.
 */
public final class ProductAccessibilityParamsConfigurer extends LambdaBase implements SingleArgBlock {
    final CreditCard2 provider;
    final AccountsAndTransactionsConfiguration settings;

    public ProductAccessibilityParamsConfigurer(CreditCard2 creditCard2, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.provider = creditCard2;
        this.settings = accountsAndTransactionsConfiguration;
    }

    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder productAccessibilityBuilder) {
        Intrinsics.p(productAccessibilityBuilder, "$this$ProductAccessibilityProviderParams");
        productAccessibilityBuilder.setProvider(this.provider);
        productAccessibilityBuilder.setConfiguration(this.settings);
    }

    @Override
    public Object invoke(Object obj) {
        configure((AccessibilityProviderParams.ProductAccessibilityBuilder) obj);
        // Returns Unit because the builder is changed in place. An argument of any other type
        // throws ClassCastException.
        return KotlinUnit.UNIT;
    }
}
