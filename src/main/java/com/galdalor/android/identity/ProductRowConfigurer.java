/*
 * Fills a ProductRowData.Builder for one product row with the held search result details, the held
 * row item and the account item found in the id-keyed map.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowConfigurer extends Lambda implements Function1 {
    final SearchResultDetails rowModel;
    final AccountRowItem product;
    final Map<Long, AccountItem> productsById;

    public ProductRowConfigurer(SearchResultDetails searchResultDetails, AccountRowItem accountRowItem, Map<Long, AccountItem> map) {
        super(1);
        this.productsById = map;
        this.rowModel = searchResultDetails;
        this.product = accountRowItem;
    }

    public final void configure(@NotNull ProductRowData.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setProduct(this.rowModel);
        builder.setRowItem(this.product);
        // The matching account item is looked up by the product's id (null without a map or entry).
        builder.setAccountItem(this.productsById != null ? this.productsById.get(AccountIdResolver.idOf(this.rowModel)) : null);
    }

    /**
     * Lets the configurer be passed as a Function1; the argument must be a ProductRowData.Builder
     * or the cast fails, and the result is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        configure((ProductRowData.Builder) obj);
        return Unit.INSTANCE;
    }
}
