package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Fills a product accessibility builder with the account provider and configuration captured at
 * construction.
 */
public final class AccessibilityConfigurator extends LambdaBase implements SingleArgBlock {
    final AccountsAndTransactionsConfiguration configuration;
    final CurrentAccount2 provider;

    public AccessibilityConfigurator(CurrentAccount2 account, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.provider = account;
        this.configuration = accountsAndTransactionsConfiguration;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a ProductAccessibilityBuilder throws ClassCastException here.
        configureAccessibility((AccessibilityProviderParams.ProductAccessibilityBuilder) obj);
        return KotlinUnit.UNIT;
    }

    public final void configureAccessibility(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder productAccessibilityBuilder) {
        KotlinIntrinsics.checkParameterNotNull(productAccessibilityBuilder, "$this$ProductAccessibilityProviderParams");
        productAccessibilityBuilder.setProvider(this.provider);
        productAccessibilityBuilder.setConfiguration(this.configuration);
    }
}
