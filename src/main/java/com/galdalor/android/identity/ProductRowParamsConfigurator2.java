/*
 * Builder lambda that fills a ProductRowData builder for one row: the current account as product,
 * the account row item as row item, and the account item matched by id.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowParamsConfigurator2 extends Lambda implements Function1 {
    final CurrentAccount2 rowContext;
    final AccountRowItem product;
    /**
     * May be null; its keys are the ids AccountIdResolver.idOf produces for the product.
     */
    final Map<Long, AccountItem> productsById;

    public ProductRowParamsConfigurator2(CurrentAccount2 currentAccount2, AccountRowItem accountRowItem, Map<Long, AccountItem> map) {
        super(1);
        this.productsById = map;
        this.rowContext = currentAccount2;
        this.product = accountRowItem;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument, so only a ProductRowData builder is accepted without
        // ClassCastException.
        configure((ProductRowData.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull ProductRowData.Builder FinancialInstitutionProductRowItemProviderParams) {
        // A null receiver is rejected with a message naming the builder receiver.
        Intrinsics.checkNotNullParameter(FinancialInstitutionProductRowItemProviderParams, "$this$FinancialInstitutionProductRowItemProviderParams");
        FinancialInstitutionProductRowItemProviderParams.setProduct(this.rowContext);
        FinancialInstitutionProductRowItemProviderParams.setRowItem(this.product);
        // The matching account item is looked up by the product's id (null without a map or entry).
        FinancialInstitutionProductRowItemProviderParams.setAccountItem(this.productsById != null ? this.productsById.get(AccountIdResolver.idOf(this.rowContext)) : null);
    }
}
