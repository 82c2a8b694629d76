/*
 * Kotlin builder lambda that puts a credit card product and the accounts-and-transactions
 * configuration into the builder for product accessibility provider parameters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityParamsConfigurer extends Lambda implements Function1 {
    final CreditCard2 provider;
    final AccountsAndTransactionsConfiguration settings;

    public ProductAccessibilityParamsConfigurer(CreditCard2 creditCard2, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.provider = creditCard2;
        this.settings = accountsAndTransactionsConfiguration;
    }

    /**
     * Overwrites the builder's product and configuration with the values captured at construction.
     * Nothing else on the builder is touched.
     */
    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder productAccessibilityBuilder) {
        Intrinsics.checkNotNullParameter(productAccessibilityBuilder, "$this$ProductAccessibilityProviderParams");
        productAccessibilityBuilder.setProduct(this.provider);
        productAccessibilityBuilder.setConfiguration(this.settings);
    }

    /**
     * Kotlin entry point. It casts the argument to the builder, so any other type throws
     * ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        configure((AccessibilityProviderParams.ProductAccessibilityBuilder) obj);
        return Unit.INSTANCE;
    }
}
