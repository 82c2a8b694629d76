/*
 * Fills a product accessibility parameters builder as a one-argument Kotlin lambda. It sets the
 * captured debit card product, the configuration read from the captured AccountsPresenterHelper,
 * and the captured row settings.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityParamsAction extends Lambda implements Function1 {

    final DebitCard2 product;
    final AccountsPresenterHelper provider;
    final FinancialInstitutionProductRowItem settings;


    public ProductAccessibilityParamsAction(DebitCard2 product, AccountsPresenterHelper provider, FinancialInstitutionProductRowItem settings) {
        super(1);
        this.product = product;
        this.provider = provider;
        this.settings = settings;
    }

    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder builder) {

        Intrinsics.checkNotNullParameter(builder, "$this$ProductAccessibilityProviderParams");

        builder.setProduct(product);
        // The configuration is read when the lambda runs, not when it is created, so it reflects
        // the helper's state at build time.
        builder.setConfiguration(AccountsPresenterHelper.getConfiguration(provider));
        builder.setSettings(settings);
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((AccessibilityProviderParams.ProductAccessibilityBuilder) builder);
        return Unit.INSTANCE;
    }
}
