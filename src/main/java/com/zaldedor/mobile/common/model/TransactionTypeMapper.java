package com.zaldedor.mobile.common.model;

import com.galdalor.android.identity.h7i;
import com.galdalor.android.identity.j8i;
import com.galdalor.android.identity.z9i;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionTypeMapper {

    @NotNull
    public static final String DECLINED_CATEGORY_VALUE = "DECLINED";

    @NotNull
    public static final TransactionType mapTransactionType(@NotNull TransactionType.CompanionInit companionInit, @NotNull h7i item) {
        TransactionType transactionType;
        Intrinsics.checkNotNullParameter(companionInit, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        // A declined category wins over the billing status
        if (Intrinsics.areEqual(item.f0(), "DECLINED")) {
            return TransactionType.DECLINED;
        }
        BillingStatus billingStatus = item.C();
        // A null billing status becomes -1, so it falls through to NORMAL like any other unmapped
        // status.
        int i = billingStatus == null ? -1 : z9i.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus[billingStatus.ordinal()];
        // Only table value 1 gives PENDING. Value 2, -1 and anything else all give NORMAL.
        if (i != 1) {
            transactionType = i != 2 ? TransactionType.NORMAL : TransactionType.NORMAL;
        } else {
            transactionType = TransactionType.PENDING;
        }
        return transactionType;
    }

    @NotNull
    public static final TransactionType mapParamsTransactionType(@NotNull TransactionType.CompanionInit companionInit, @NotNull j8i params) {
        Intrinsics.checkNotNullParameter(companionInit, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");
        return mapTransactionType(companionInit, params.a());
    }
}
