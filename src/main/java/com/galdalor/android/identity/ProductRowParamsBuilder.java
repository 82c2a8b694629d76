/*
 * Function1 that fills a ProductRowData builder. It sets the captured product and row item, then
 * looks up the matching AccountItem by the product's id in an optional map.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRowParamsBuilder extends Lambda implements Function1 {
    final DebitCard2 institutionId;
    final AccountRowItem productKind;
    final Map<Long, AccountItem> productsById;

    public ProductRowParamsBuilder(DebitCard2 identifier, AccountRowItem rowItem, Map<Long, AccountItem> map) {
        super(1);
        institutionId = identifier;
        productKind = rowItem;
        productsById = map;
    }

    public final void configure(@NotNull ProductRowData.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setProduct(institutionId);
        builder.setRowItem(productKind);
        Map<Long, AccountItem> map = productsById;
        // The account item ends up null either when no map was supplied or when the map has no
        // entry for AccountIdResolver.idOf(institutionId). In every other case it is the mapped
        // entry.
        builder.setAccountItem(map != null ? map.get(AccountIdResolver.idOf(institutionId)) : null);
    }

    @Override
    public Object invoke(Object obj) {
        configure((ProductRowData.Builder) obj);
        return Unit.INSTANCE;
    }
}
