package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payment.upcoming.R;
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus;
import com.galdalor.android.retail.journey.payments.upcoming.model.Cancelled;
import com.galdalor.android.retail.journey.payments.upcoming.model.Expired;
import com.galdalor.android.retail.journey.payments.upcoming.model.ExternalA2ATransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.Failed;
import com.galdalor.android.retail.journey.payments.upcoming.model.P2PTransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.PaymentStatus;
import com.galdalor.android.retail.journey.payments.upcoming.model.Pending;
import com.galdalor.android.retail.journey.payments.upcoming.model.Sent;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each kind of payment status to its display text. A status with no mapping gives empty text,
 * never null.
 */
public abstract class PaymentStatusTexts {

    public static final DeferredText getStatusText(PaymentOrderViewData paymentOrderViewData) {
        return orderStatusText(paymentOrderViewData);
    }

    public static final DeferredText getExternalTransferText(ExternalA2ATransferData externalA2ATransferData) {
        return externalStatusText(externalA2ATransferData);
    }

    public static final DeferredText getP2PTransferText(P2PTransferData p2PTransferData) {
        return p2pStatusText(p2PTransferData);
    }

    /**
     * Built once, when the class is initialised, and shared by every caller.
     */
    @NotNull
    private static final PaymentActivityScreenTabConfiguration statusMapper = ConfigBuilders.buildConfig(StatusMapperSetup.INSTANCE);

    @NotNull
    private static final ValueMapper externalMapper = ExternalStatusMapper.INSTANCE;

    @NotNull
    private static final ValueMapper p2pMapper = PaymentFrequencyMapper.INSTANCE;

    private static final DeferredText orderStatusText(PaymentOrderViewData paymentOrderViewData) {
        DeferredText.Resource resource;
        PaymentOrderStatus status = paymentOrderViewData.getStatus();
        // A missing order status shows as empty text instead of failing on ordinal().
        if (status == null) {
            return new DeferredText.Constant("");
        }
        // Case number of the status in the status switch
        int statusCase = OrderStatusSwitchMap.PAYMENT_ORDER_STATUS[status.ordinal()];
        // Only case numbers 1, 2 and 3 have a text. Every other case number falls through to empty
        // text.
        if (statusCase == 1) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_rejected);
        } else if (statusCase == 3) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_sent);
        } else {
            if (statusCase != 2) {
                return new DeferredText.Constant("");
            }
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
        }
        return resource;
    }

    private static final DeferredText externalStatusText(ExternalA2ATransferData externalA2ATransferData) {
        DeferredText.Resource resource;
        PaymentStatus paymentStatus = externalA2ATransferData.getPaymentStatus();
        // A null status fails every instanceof check, so it gets empty text, as any unlisted
        // status type does.
        if (paymentStatus instanceof Cancelled) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
        } else if (paymentStatus instanceof Failed) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_failed);
        } else {
            if (!(paymentStatus instanceof Sent)) {
                return new DeferredText.Constant("");
            }
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_sent);
        }
        return resource;
    }

    private static final DeferredText p2pStatusText(P2PTransferData p2PTransferData) {
        DeferredText.Resource resource;
        // The pending check comes first, so isPending() wins over any other status. For example, a
        // Cancelled transfer that reports isPending() shows as pending.
        if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Pending.INSTANCE) || p2PTransferData.isPending()) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_pending);
        } else if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Cancelled.INSTANCE)) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
        } else if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Expired.INSTANCE)) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_expired);
        } else if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Failed.INSTANCE)) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_failed);
        } else {
            // Any status other than the five listed gives empty text.
            if (!Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Sent.INSTANCE)) {
                return new DeferredText.Constant("");
            }
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_sent);
        }
        return resource;
    }

    @NotNull
    public static final ValueMapper getExternalMapper() {
        return externalMapper;
    }

    @NotNull
    public static final ValueMapper getP2PMapper() {
        return p2pMapper;
    }

    @NotNull
    public static final PaymentActivityScreenTabConfiguration getStatusMapper() {
        return statusMapper;
    }
}
