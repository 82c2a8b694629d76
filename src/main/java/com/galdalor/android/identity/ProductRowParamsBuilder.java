package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ProductRowParamsBuilder extends LambdaBase implements SingleArgBlock {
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
        Intrinsics.p(builder, "$this$FinancialInstitutionProductRowItemProviderParams");
        builder.setInstitutionId(institutionId);
        builder.setProductKind(productKind);
        Map<Long, AccountItem> map = productsById;
        // A null map or an id with no entry both give a null account item. The key is the id from
        // AccountIdResolver, not the field itself.
        builder.setAccountItem(map != null ? map.get(AccountIdResolver.getId(institutionId)) : null);
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: any argument that is not a ProductRowData.Builder throws
        // ClassCastException.
        configure((ProductRowData.Builder) obj);
        return KotlinUnit.INSTANCE;
    }
}
