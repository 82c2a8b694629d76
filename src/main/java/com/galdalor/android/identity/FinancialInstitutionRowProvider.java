/*
 * Fills a ProductRowData builder for one investment product under an institution row. It sets the
 * product, the row item and, when a row map was captured, the AccountItem stored under the
 * product's id. It is used as a one-argument function returning Unit.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInstitutionRowProvider extends Lambda implements Function1 {
    final InvestmentAccount3 product;
    final AccountRowItem institution;
    final Map<Long, AccountItem> productRows;

    public FinancialInstitutionRowProvider(InvestmentAccount3 product, AccountRowItem institution, Map<Long, AccountItem> productRows) {
        super(1);
        this.product = product;
        this.institution = institution;
        this.productRows = productRows;
    }

    public final void configure(@NotNull ProductRowData.Builder $this$FinancialInstitutionProductRowItemProviderParams) {
        Intrinsics.checkNotNullParameter($this$FinancialInstitutionProductRowItemProviderParams, "$this$FinancialInstitutionProductRowItemProviderParams");
        $this$FinancialInstitutionProductRowItemProviderParams.setProduct(this.product);
        $this$FinancialInstitutionProductRowItemProviderParams.setRowItem(this.institution);
        Map<Long, AccountItem> rows = this.productRows;
        // A null map and an id with no entry both leave the account item null. The key comes from
        // AccountIdResolver.idOf, so the map must be keyed by that same Long id.
        $this$FinancialInstitutionProductRowItemProviderParams.setAccountItem(rows != null ? rows.get(AccountIdResolver.idOf(this.product)) : null);
    }

    @Override
    public Object invoke(Object o) {
        configure((ProductRowData.Builder) o);
        return Unit.INSTANCE;
    }
}
