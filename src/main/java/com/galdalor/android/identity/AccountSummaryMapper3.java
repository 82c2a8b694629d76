/*
 * Builds the stack of summary items for an account screen from the product in the given params.
 * Only a CreditCard2 product yields items, and they come from AccountsTransactionsConfigurations;
 * the configuration argument is checked for null but not otherwise read.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSummaryMapper3 implements AccountSummaryStackProvider {
    @Override
    @NotNull
    public List<SummaryStackItem> map(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull AccountSummaryParams accountSummaryParams) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(accountSummaryParams, "accountSummaryParams");
        ParcelableMarker2 product = accountSummaryParams.getProduct();
        // A null product or any other product type fails this check and falls through to the empty
        // result.
        if (product instanceof CreditCard2) {
            return AccountsTransactionsConfigurations.creditCardSummaryItems(AccountsTransactionsConfigurations.INSTANCE, (CreditCard2) product);
        }
        // Callers get an empty list rather than null, so they can render or iterate without a null
        // check.
        return CollectionsKt.emptyList();
    }
}
