/*
 * Holds fixed status lists and the predicates that test a payment order's or a transfer's status
 * against them. A P2P transfer matches Pending or any of the four external A2A statuses:
 * Cancelled, Expired, Failed and Sent. A payment order matches REJECTED, CANCELLED or PROCESSED.
 * Each public predicate calls a private check that uses List.contains, so any status missing from
 * the list returns false. The shared converter function is exposed as it is through getConverter.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus;
import com.galdalor.android.retail.journey.payments.upcoming.model.Cancelled;
import com.galdalor.android.retail.journey.payments.upcoming.model.Expired;
import com.galdalor.android.retail.journey.payments.upcoming.model.ExternalA2ATransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.Failed;
import com.galdalor.android.retail.journey.payments.upcoming.model.P2PTransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.PaymentStatus;
import com.galdalor.android.retail.journey.payments.upcoming.model.Pending;
import com.galdalor.android.retail.journey.payments.upcoming.model.Sent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class PaymentStatusFilters {
    @NotNull
    private static final List<PaymentStatus> p2pStatuses = CollectionsKt.listOf(new PaymentStatus[]{Pending.INSTANCE, Cancelled.INSTANCE, Expired.INSTANCE, Failed.INSTANCE, Sent.INSTANCE});
    @NotNull
    private static final List<PaymentStatus> externalStatuses = CollectionsKt.listOf(new PaymentStatus[]{Cancelled.INSTANCE, Expired.INSTANCE, Failed.INSTANCE, Sent.INSTANCE});
    @NotNull
    private static final List<PaymentOrderStatus> finalOrderStatuses = CollectionsKt.listOf(new PaymentOrderStatus[]{PaymentOrderStatus.REJECTED, PaymentOrderStatus.CANCELLED, PaymentOrderStatus.PROCESSED});
    /**
     * Decides per payment whether its status badge is shown (PaymentDetailsAvailabilityCheck).
     */
    @NotNull
    @SuppressWarnings("unchecked")
    public static final Function1<PaymentOrderViewData, Boolean> converter = PaymentDetailsAvailabilityCheck.instance;

    /**
     * The public predicates add nothing to their private checks, so changing a list changes the
     * result of its predicate.
     */
    public static final boolean isFinalPaymentOrder(PaymentOrderViewData paymentOrderViewData) {
        return PaymentStatusFilters.checkFinalOrder(paymentOrderViewData);
    }

    public static final boolean isExternalA2AActive(ExternalA2ATransferData externalA2ATransferData) {
        return PaymentStatusFilters.checkExternalStatus(externalA2ATransferData);
    }

    public static final boolean isP2PActive(P2PTransferData p2PTransferData) {
        return PaymentStatusFilters.checkP2PStatus(p2PTransferData);
    }

    private static final boolean checkFinalOrder(PaymentOrderViewData paymentOrderViewData) {
        // contains compares by equals, so only these exact enum constants match.
        return finalOrderStatuses.contains(paymentOrderViewData.getStatus());
    }

    private static final boolean checkExternalStatus(ExternalA2ATransferData externalA2ATransferData) {
        // The same membership test as the order check, against the four-status external list.
        return externalStatuses.contains(externalA2ATransferData.getPaymentStatus());
    }

    private static final boolean checkP2PStatus(P2PTransferData p2PTransferData) {
        return p2pStatuses.contains(p2PTransferData.getPaymentStatus());
    }

    @NotNull
    public static final Function1<PaymentOrderViewData, Boolean> getConverter() {
        return converter;
    }
}
