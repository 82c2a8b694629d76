package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowConfigurer extends Lambda implements Function1 {
    final SearchResultDetails rowModel;
    final AccountRowItem product;

    public ProductRowConfigurer(SearchResultDetails searchResultDetails, AccountRowItem accountRowItem) {
        super(1);
        this.rowModel = searchResultDetails;
        this.product = accountRowItem;
    }

    /**
     * Builder block that copies the captured row model and product into the row data builder.
     * invoke always returns Unit.
     */
    public final void configure(@NotNull ProductRowData.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setRowModel(this.rowModel);
        builder.setProduct(this.product);
    }

    @Override
    public Object invoke(Object obj) {
        configure((ProductRowData.Builder) obj);
        return Unit.INSTANCE;
    }
}
