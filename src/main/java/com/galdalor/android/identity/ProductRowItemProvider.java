/*
 * One-argument lambda that fills a ProductRowData.Builder with the captured loan product and row
 * item. It also sets the account item found in the optional map under the id that
 * AccountIdResolver derives from the product.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowItemProvider extends Lambda implements Function1 {
    final DescriptionSource loanProduct;
    final AccountRowItem accountRowItem;
    final Map<Long, AccountItem> productsById;

    public ProductRowItemProvider(DescriptionSource loanProduct, AccountRowItem accountRowItem, Map<Long, AccountItem> productsById) {
        super(1);
        this.loanProduct = loanProduct;
        this.accountRowItem = accountRowItem;
        this.productsById = productsById;
    }

    public final void configureProduct(@NotNull ProductRowData.Builder builder) {
        // A null builder throws before anything is set.
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setProduct(this.loanProduct);
        builder.setRowItem(this.accountRowItem);
        Map<Long, AccountItem> map = this.productsById;
        // The account item is null when the map is null or has no entry for the product's id. In
        // both cases setAccountItem receives null.
        builder.setAccountItem(map != null ? map.get(AccountIdResolver.idOf(this.loanProduct)) : null);
    }

    @Override
    public Object invoke(Object obj) {
        // Arguments that are not a ProductRowData.Builder fail the cast.
        configureProduct((ProductRowData.Builder) obj);
        return Unit.INSTANCE;
    }
}
