/*
 * Builder block for one financial-institution product row. It captures a card, its row item and an
 * optional map of account items keyed by id, then copies them onto a ProductRowData.Builder when
 * invoked through Function1. The builder must accept a null account item, because one is passed
 * whenever no match is found.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialProductRowConfigurator extends Lambda implements Function1 {

    final CreditCard2 providerParams;
    final AccountRowItem product;
    /**
     * May be null; lookups use the id that AccountIdResolver derives from the card.
     */
    final Map<Long, AccountItem> productsById;

    public FinancialProductRowConfigurator(CreditCard2 creditCard2, AccountRowItem accountRowItem, Map<Long, AccountItem> map) {
        super(1);
        this.providerParams = creditCard2;
        this.product = accountRowItem;
        this.productsById = map;
    }

    /**
     * Fills a row builder with the card, its account row and the matching account item.
     */
    public final void configure(@NotNull ProductRowData.Builder FinancialInstitutionProductRowItemProviderParams) {
        Intrinsics.checkNotNullParameter(FinancialInstitutionProductRowItemProviderParams, "$this$FinancialInstitutionProductRowItemProviderParams");
        FinancialInstitutionProductRowItemProviderParams.setProduct(this.providerParams);
        FinancialInstitutionProductRowItemProviderParams.setRowItem(this.product);
        Map<Long, AccountItem> map = this.productsById;
        // A null map and an id with no entry both leave the account item null.
        FinancialInstitutionProductRowItemProviderParams.setAccountItem(map != null ? map.get(AccountIdResolver.idOf(this.providerParams)) : null);
    }

    @Override
    public Object invoke(Object params) {
        this.configure((ProductRowData.Builder) params);
        return Unit.INSTANCE;
    }
}
