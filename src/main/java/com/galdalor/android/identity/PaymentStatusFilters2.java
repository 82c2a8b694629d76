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

/**
 * Status checks for upcoming payments. The lists are built once in the static block and are shared
 * by all callers.
 */
public abstract class PaymentStatusFilters2 {

    @NotNull
    private static final List<PaymentStatus> externalInactiveStatuses;

    @NotNull
    private static final List<PaymentStatus> p2pStatuses;

    @NotNull
    private static final PaymentContext defaultContext;

    @NotNull
    private static final List<PaymentOrderStatus> closedOrderStatuses;

    static {
        defaultContext = DefaultPaymentContext.INSTANCE;
        // P2P transfers count Pending as finished, while external transfers count only Cancelled,
        // Expired and Failed.
        PaymentStatus[] statuses = new PaymentStatus[]{Pending.INSTANCE, Cancelled.INSTANCE, Expired.INSTANCE, Failed.INSTANCE};
        p2pStatuses = CollectionsKt.listOf(statuses);
        externalInactiveStatuses = CollectionsKt.listOf(new PaymentStatus[]{Cancelled.INSTANCE, Expired.INSTANCE, Failed.INSTANCE});
        // An order counts as closed only when its status is REJECTED or CANCELLED.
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

    @NotNull
    public static final PaymentContext getDefaultContext() {
        return defaultContext;
    }

    private static final boolean matchesClosedOrder(PaymentOrderViewData $this$matchesClosedOrder) {
        return CollectionUtils2.contains(closedOrderStatuses, $this$matchesClosedOrder.getStatus());
    }

    private static final boolean matchesExternalFinished(ExternalA2ATransferData $this$matchesExternalFinished) {
        // Membership uses the status objects' equals, and the statuses here are singleton INSTANCE
        // values.
        return externalInactiveStatuses.contains($this$matchesExternalFinished.getPaymentStatus());
    }

    private static final boolean matchesP2PFinished(P2PTransferData $this$matchesP2PFinished) {
        return p2pStatuses.contains($this$matchesP2PFinished.getPaymentStatus());
    }
}
