/*
 * Zero-argument function that builds a new ViewBinderAdapter each time it is invoked. It creates a
 * section header tile and a total balance tile, registers each into one LinkedHashMap through
 * TotalBalanceTileFragment.delegatePutBinding, and wraps that map. Both registrations and the
 * AggregatedBalanceHandler use the same captured fragment.
 */
package com.galdalor.android.identity;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardTilesFactory extends Lambda implements Function0 {

    final TotalBalanceTileFragment dashboardModel;

    public DashboardTilesFactory(TotalBalanceTileFragment param) {
        super(0);
        this.dashboardModel = param;
    }

    @Override
    @NotNull
    public final ViewBinderAdapter invoke() {
        // LinkedHashMap keeps insertion order, so when the map is iterated the header entry comes
        // before the accounts tile entry.
        LinkedHashMap itemBinders = new LinkedHashMap();
        TotalBalanceTileFragment delegate = this.dashboardModel;
        SectionHeaderAdapter sectionHeaderTile = new SectionHeaderAdapter();
        TotalBalanceTileFragment.delegatePutBinding(delegate, itemBinders, sectionHeaderTile);

        TotalBalanceTileFragment delegate2 = this.dashboardModel;
        AccountsTileAdapter accountsSummeryTile = new AccountsTileAdapter(TotalBalanceTileFragment.getTotalBalanceTileConfiguration(delegate2), com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_dashboard_total_balance_tile_item, new AggregatedBalanceHandler(this.dashboardModel));
        TotalBalanceTileFragment.delegatePutBinding(delegate2, itemBinders, accountsSummeryTile);

        ViewBinderAdapter result = new ViewBinderAdapter(itemBinders);
        return result;
    }
}
