/*
 * A builder-style configuration function that fills the product accessibility provider parameters
 * from three values captured at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityConfigurator2 extends Lambda implements Function1 {
    final FinancialInstitutionProductRowItem accessibilityLevel;
    final AccountsPresenterHelper accessibilityMode;
    final InvestmentAccount2 productId;

    /**
     * Parameter order differs from field order: the first argument becomes productId, the second
     * accessibilityMode and the third accessibilityLevel.
     */
    public ProductAccessibilityConfigurator2(InvestmentAccount2 investmentAccount2, AccountsPresenterHelper accountsPresenterHelper, FinancialInstitutionProductRowItem financialInstitutionProductRowItem) {
        super(1);
        this.productId = investmentAccount2;
        this.accessibilityMode = accountsPresenterHelper;
        this.accessibilityLevel = financialInstitutionProductRowItem;
    }

    /**
     * Sets the id and the level directly from the stored fields. The mode comes from
     * AccountsPresenterHelper.getConfiguration applied to the stored helper, and that
     * configuration is read at each call, not at construction.
     */
    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder ProductAccessibilityProviderParams) {
        Intrinsics.checkNotNullParameter(ProductAccessibilityProviderParams, "$this$ProductAccessibilityProviderParams");
        ProductAccessibilityProviderParams.setProductId(this.productId);
        ProductAccessibilityProviderParams.setAccessibilityMode(AccountsPresenterHelper.getConfiguration(this.accessibilityMode));
        ProductAccessibilityProviderParams.setAccessibilityLevel(this.accessibilityLevel);
    }

    /**
     * Adapts configure to Function1. An argument of another type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        configure((AccessibilityProviderParams.ProductAccessibilityBuilder) obj);
        return Unit.INSTANCE;
    }
}
