package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the row params of a savings account with the product, its account row and the matching account item.
 */
public final class SavingsAccountRowConfigurator extends Lambda implements Function1 {
    final SavingsAccount2 product;
    final AccountRowItem rowItem;
    final Map<Long, AccountItem> productsById;

    public SavingsAccountRowConfigurator(SavingsAccount2 product, AccountRowItem rowItem, Map<Long, AccountItem> productsById) {
        super(1);
        this.product = product;
        this.rowItem = rowItem;
        this.productsById = productsById;
    }

    public final void configure(@NotNull ProductRowData.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setProduct(product);
        builder.setRowItem(rowItem);
        // No map, or no entry for the product's id, leaves the account item null.
        builder.setAccountItem(productsById != null ? productsById.get(AccountIdResolver.idOf(product)) : null);
    }

    @Override
    public Object invoke(Object value) {
        configure((ProductRowData.Builder) value);
        return Unit.INSTANCE;
    }
}
