/*
 * A one-argument configuration function applied to a FinancialInstitutionProductRowItem builder,
 * filling it from the captured ProductRowData. invoke casts the argument to the builder,
 * configures it and returns Unit. The account row item comes from AccountsModelFactory over an
 * AccountRowItemBinder for the same product, and the institution name is set as constant text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowItemInitializer
    extends Lambda
    implements Function1 {

    final ProductRowData product;

    public ProductRowItemInitializer(ProductRowData product) {
        super(1);
        this.product = product;
    }

    public final void bindProductRow(
            @NotNull FinancialInstitutionProductRowItem.Builder $this$FinancialInstitutionProductRowItem) {
        Intrinsics.checkNotNullParameter($this$FinancialInstitutionProductRowItem, "$this$FinancialInstitutionProductRowItem");

        // Each run builds a new binder and row item from the product as it is at that moment.
        $this$FinancialInstitutionProductRowItem.setAccountRowItem(
                AccountsModelFactory.create(
                        new AccountRowItemBinder(
                                this.product
                        )
                )
        );

        // DeferredText.Constant keeps the name as given, so it is shown verbatim rather than
        // resolved from resources.
        $this$FinancialInstitutionProductRowItem.setFinancialInstitutionName(
                new DeferredText.Constant(
                        this.product.getInstitution().getName()
                )
        );
    }

    @Override
    public Object invoke(Object item) {
        bindProductRow((FinancialInstitutionProductRowItem.Builder) item);
        return Unit.INSTANCE;
    }
}
