/*
 * Kotlin-style one-argument lambda that copies the account and configuration captured at
 * construction into a product-accessibility builder. invoke casts its argument to that builder
 * type, hands it to configureAccessibility and returns Unit. The callback's whole effect is
 * therefore the two setter calls on the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityConfigurator extends Lambda implements Function1 {
    final AccountsAndTransactionsConfiguration configuration;
    final CurrentAccount2 provider;

    public AccessibilityConfigurator(CurrentAccount2 account, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.provider = account;
        this.configuration = accountsAndTransactionsConfiguration;
    }

    @Override
    public Object invoke(Object productAccessibilityBuilder) {
        // Any argument that is not a ProductAccessibilityBuilder fails here with
        // ClassCastException before either setter runs.
        configureAccessibility((AccessibilityProviderParams.ProductAccessibilityBuilder) productAccessibilityBuilder);
        return Unit.INSTANCE;
    }

    public final void configureAccessibility(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder productAccessibilityBuilder) {
        Intrinsics.checkNotNullParameter(productAccessibilityBuilder, "$this$ProductAccessibilityProviderParams");
        productAccessibilityBuilder.setProduct(this.provider);
        productAccessibilityBuilder.setConfiguration(this.configuration);
    }
}
