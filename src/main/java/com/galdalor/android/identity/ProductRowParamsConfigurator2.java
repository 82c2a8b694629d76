package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills product row params with the captured row context and product.
 */
public final class ProductRowParamsConfigurator2 extends Lambda implements Function1 {
    final CurrentAccount2 rowContext;
    final AccountRowItem product;

    public ProductRowParamsConfigurator2(CurrentAccount2 currentAccount2, AccountRowItem accountRowItem) {
        super(1);
        this.rowContext = currentAccount2;
        this.product = accountRowItem;
    }

    @Override
    public Object invoke(Object o) {
        configure((ProductRowData.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull ProductRowData.Builder FinancialInstitutionProductRowItemProviderParams) {
        Intrinsics.checkNotNullParameter(FinancialInstitutionProductRowItemProviderParams, "$this$FinancialInstitutionProductRowItemProviderParams");
        // Overwrites any values already set on the builder.
        FinancialInstitutionProductRowItemProviderParams.setRowContext(this.rowContext);
        FinancialInstitutionProductRowItemProviderParams.setProduct(this.product);
    }
}
