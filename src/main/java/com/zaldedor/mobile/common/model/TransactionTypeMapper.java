/*
 * Maps a transaction item to a TransactionType: a "DECLINED" category always gives DECLINED,
 * otherwise a PENDING billing status gives PENDING and anything else gives NORMAL. The params
 * overload takes the transaction out of the summary params and applies the same rules.
 */
package com.zaldedor.mobile.common.model;

import com.galdalor.android.identity.TransactionItem;
import com.galdalor.android.identity.TransactionSummaryParams;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionTypeMapper {

    @NotNull
    public static final String DECLINED_CATEGORY_VALUE = "DECLINED";

    @NotNull
    public static final TransactionType mapTransactionType(@NotNull TransactionType.Companion companionInit, @NotNull TransactionItem item) {
        TransactionType transactionType;
        Intrinsics.checkNotNullParameter(companionInit, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        // A declined category wins over the billing status
        if (Intrinsics.areEqual(item.getCategory(), "DECLINED")) {
            return TransactionType.DECLINED;
        }
        BillingStatus billingStatus = item.getBillingStatus();
        // Any non-null status other than PENDING lands in 2, so for example a COMPLETED item whose
        // category is not "DECLINED" ends up NORMAL.
        int i = billingStatus == null ? -1 : billingStatus == BillingStatus.PENDING ? 1 : 2;
        // Only PENDING (1) gives PENDING. COMPLETED (2) and null (-1) give NORMAL.
        if (i != 1) {
            transactionType = i != 2 ? TransactionType.NORMAL : TransactionType.NORMAL;
        } else {
            transactionType = TransactionType.PENDING;
        }
        return transactionType;
    }

    @NotNull
    public static final TransactionType mapParamsTransactionType(@NotNull TransactionType.Companion companionInit, @NotNull TransactionSummaryParams params) {
        Intrinsics.checkNotNullParameter(companionInit, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");
        return mapTransactionType(companionInit, params.getTransaction());
    }
}
