/*
 * Builder function that fills product accessibility provider parameters with three captured
 * values: a credit card product, an accounts-and-transactions configuration and a financial
 * institution row item. invoke casts its argument to the builder, sets all three values and
 * returns Unit, so it can serve as a Kotlin builder lambda.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityConfigurator extends Lambda implements Function1 {
    final CreditCard2 product;
    final AccountsAndTransactionsConfiguration accessibilityOptions;
    final FinancialInstitutionProductRowItem accessibilityProvider;

    public ProductAccessibilityConfigurator(CreditCard2 product, AccountsAndTransactionsConfiguration accessibilityOptions, FinancialInstitutionProductRowItem accessibilityProvider) {
        super(1);
        this.product = product;
        this.accessibilityOptions = accessibilityOptions;
        this.accessibilityProvider = accessibilityProvider;
    }

    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder builder) {
        // A null builder throws here, before any value is set; the captured values are passed as
        // they are, without null checks.
        Intrinsics.checkNotNullParameter(builder, "$this$ProductAccessibilityProviderParams");
        builder.setProduct(product);
        builder.setConfiguration(accessibilityOptions);
        builder.setFinancialInstitutionRowItem(accessibilityProvider);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((AccessibilityProviderParams.ProductAccessibilityBuilder)value);
        return Unit.INSTANCE;
    }
}
