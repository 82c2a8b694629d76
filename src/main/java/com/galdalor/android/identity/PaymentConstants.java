/*
 * Fixed groupings for payments: six payment type names, one pending order status and three
 * finished ones.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public abstract class PaymentConstants {
    @NotNull private static final String[] PAYMENT_TYPES = new String[]{"EXTERNAL_A2A", "INTERNAL_TRANSFER", "INTRABANK_TRANSFER", "P2P_TRANSFER", "LOAN_PAYMENT", "LOAN_ADVANCE"};
    @NotNull private static final List<PaymentOrderStatus> PENDING_STATUSES;
    @NotNull private static final List<PaymentOrderStatus> FINISHED_STATUSES;

    @NotNull
    public static final String[] getPaymentTypes() {
        // Returns the same array instance on every call; no copy is made here.
        return PAYMENT_TYPES;
    }

    @NotNull
    public static final List<PaymentOrderStatus> getFinishedStatuses() {
        return FINISHED_STATUSES;
    }

    @NotNull
    public static final List<PaymentOrderStatus> getPendingStatuses() {
        return PENDING_STATUSES;
    }

    static {
        // ACCEPTED is the only pending status. CANCELLED, REJECTED and PROCESSED count as
        // finished. A status in neither list belongs to neither group.
        PENDING_STATUSES = CollectionsKt.listOf(PaymentOrderStatus.ACCEPTED);
        FINISHED_STATUSES = CollectionsKt.listOf(new PaymentOrderStatus[]{PaymentOrderStatus.CANCELLED, PaymentOrderStatus.REJECTED, PaymentOrderStatus.PROCESSED});
    }
}
