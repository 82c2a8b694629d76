/*
 * One-argument function that fills a ProductAccessibilityBuilder with three values captured at
 * construction: the investment account, the presenter's configuration and the product row item.
 * invoke casts its argument to the builder, runs configure and returns Unit, so the object can
 * serve as a builder block.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityParamsInit extends Lambda implements Function1 {
    final InvestmentAccount3 $this_apply;
    final AccountsPresenter $presenter;
    final FinancialInstitutionProductRowItem $productRowItem;

    public ProductAccessibilityParamsInit(InvestmentAccount3 investmentAccount3, AccountsPresenter accountsPresenter, FinancialInstitutionProductRowItem financialInstitutionProductRowItem) {
        super(1);
        this.$this_apply = investmentAccount3;
        this.$presenter = accountsPresenter;
        this.$productRowItem = financialInstitutionProductRowItem;
    }

    /**
     * Overwrites whatever account, configuration and row item the builder held; the presenter's
     * configuration is read when this runs, not at construction.
     */
    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder $this$ProductAccessibilityProviderParams) {
        Intrinsics.checkNotNullParameter($this$ProductAccessibilityProviderParams, "$this$ProductAccessibilityProviderParams");
        $this$ProductAccessibilityProviderParams.setAccount(this.$this_apply);
        $this$ProductAccessibilityProviderParams.setConfiguration(AccountsPresenter.getConfiguration(this.$presenter));
        $this$ProductAccessibilityProviderParams.setRowItem(this.$productRowItem);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ProductAccessibilityBuilder fails here with
        // ClassCastException.
        configure((AccessibilityProviderParams.ProductAccessibilityBuilder) o);
        return Unit.INSTANCE;
    }
}
