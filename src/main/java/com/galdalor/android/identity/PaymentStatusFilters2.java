/*
 * Static predicates decide whether a payment order or transfer has reached a finished or closed
 * status by checking its status against fixed lists. showsStatusBadge sends each payment, by its
 * type, to one of those predicates, and defaultContext exposes that routing as a Kotlin function
 * for callers that filter PaymentOrderViewData.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class PaymentStatusFilters2 {

    @NotNull
    private static final List<PaymentStatus> externalInactiveStatuses;

    @NotNull
    private static final List<PaymentStatus> p2pStatuses;

    /**
     * Decides per listed payment whether its status badge is drawn: P2P and external A2A transfers
     * by their transfer status, other orders when closed.
     */
    @NotNull
    public static final Function1<PaymentOrderViewData, Boolean> defaultContext;

    @NotNull
    private static final List<PaymentOrderStatus> closedOrderStatuses;

    static {
        // Assigned before the lists below. This does no harm because the method reference reads
        // them only when invoked, after class initialisation has finished.
        defaultContext = PaymentStatusFilters2::showsStatusBadge;
        // P2P transfers also count Pending, so a pending P2P transfer yields true while a pending
        // external A2A transfer yields false.
        PaymentStatus[] statuses = new PaymentStatus[]{Pending.INSTANCE, Cancelled.INSTANCE, Expired.INSTANCE, Failed.INSTANCE};
        p2pStatuses = CollectionsKt.listOf(statuses);
        externalInactiveStatuses = CollectionsKt.listOf(new PaymentStatus[]{Cancelled.INSTANCE, Expired.INSTANCE, Failed.INSTANCE});
        // Only REJECTED and CANCELLED orders count as closed; every other order status yields
        // false.
        closedOrderStatuses = CollectionsKt.listOf(new PaymentOrderStatus[]{PaymentOrderStatus.REJECTED, PaymentOrderStatus.CANCELLED});
    }

    public static final boolean isOrderClosed(@NotNull PaymentOrderViewData $this$isOrderClosed) {
        return matchesClosedOrder($this$isOrderClosed);
    }

    public static final boolean isExternalTransferFinished(@NotNull ExternalA2ATransferData $this$isExternalTransferFinished) {
        return matchesExternalFinished($this$isExternalTransferFinished);
    }

    public static final boolean isP2PTransferFinished(@NotNull P2PTransferData $this$isP2PTransferFinished) {
        return matchesP2PFinished($this$isP2PTransferFinished);
    }

    private static boolean showsStatusBadge(PaymentOrderViewData payment) {
        // The type checks run in order: P2P first, then external A2A, and only other payments fall
        // back to the order status. A P2P or external payment whose transfer data is null returns
        // false without its order status being consulted.
        if (PaymentOrderTypes.isP2PTransfer(payment)) {
            P2PTransferData p2p = payment.getP2pTransferData();
            return p2p != null && isP2PTransferFinished(p2p);
        }
        if (PaymentOrderTypes.isExternalA2ATransfer(payment)) {
            ExternalA2ATransferData external = payment.getExternalA2ATransferData();
            return external != null && isExternalTransferFinished(external);
        }
        return isOrderClosed(payment);
    }

    @NotNull
    public static final Function1<PaymentOrderViewData, Boolean> getDefaultContext() {
        return defaultContext;
    }

    private static final boolean matchesClosedOrder(PaymentOrderViewData $this$matchesClosedOrder) {
        return closedOrderStatuses.contains($this$matchesClosedOrder.getStatus());
    }

    private static final boolean matchesExternalFinished(ExternalA2ATransferData $this$matchesExternalFinished) {
        return externalInactiveStatuses.contains($this$matchesExternalFinished.getPaymentStatus());
    }

    private static final boolean matchesP2PFinished(P2PTransferData $this$matchesP2PFinished) {
        return p2pStatuses.contains($this$matchesP2PFinished.getPaymentStatus());
    }
}
