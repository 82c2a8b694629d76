/*
 * Turns payment statuses into display text for three kinds of payment data: payment orders,
 * external account transfers and person-to-person transfers. Each public getter hands its argument
 * to a private mapper, which picks a string resource per status and falls back to empty constant
 * text for any status it does not cover. The class also exposes two Kotlin functions, a
 * status-name mapper and a frequency mapper, plus a tab configuration built from a builder with no
 * options set, each as a field with a getter.
 */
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

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentStatusTexts {

    /**
     * Delegates to orderStatusText; a null status gives empty text.
     */
    public static final DeferredText getStatusText(PaymentOrderViewData paymentOrderViewData) {
        return orderStatusText(paymentOrderViewData);
    }

    /**
     * Delegates to externalStatusText, which matches on the runtime type of the payment status.
     */
    public static final DeferredText getExternalTransferText(ExternalA2ATransferData externalA2ATransferData) {
        return externalStatusText(externalA2ATransferData);
    }

    /**
     * Delegates to p2pStatusText, which also takes the transfer's pending flag into account.
     */
    public static final DeferredText getP2PTransferText(P2PTransferData p2PTransferData) {
        return p2pStatusText(p2PTransferData);
    }

    @NotNull
    public static final PaymentActivityScreenTabConfiguration statusMapper =
            new PaymentActivityScreenTabConfiguration.PaymentActivityScreenTabConfigurationBuilder().build();

    /**
     * Badge text for a status name (any case); an unknown name gives empty text.
     */
    @NotNull
    public static final Function1<String, DeferredText> externalMapper = PaymentStatusTexts::statusNameText;

    /**
     * Frequency text for a frequency name (any case), as PaymentFrequencyMapper words it.
     */
    @NotNull
    public static final Function1<String, DeferredText> p2PMapper = PaymentFrequencyMapper::frequencyText;

    /**
     * Upper-cases with Locale.ROOT so mixed-case names such as "Sent" match regardless of device
     * locale; under a Turkish locale "failed" would upper-case to a dotted-I form and miss
     * "FAILED". A null name throws NullPointerException.
     */
    private static DeferredText statusNameText(String status) {
        switch (status.toUpperCase(Locale.ROOT)) {
            case "PENDING":
                return new DeferredText.Resource(R.string.upcoming_payments_status_pending);
            case "REJECTED":
                return new DeferredText.Resource(R.string.upcoming_payments_status_rejected);
            case "CANCELLED":
                return new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
            case "EXPIRED":
                return new DeferredText.Resource(R.string.upcoming_payments_status_expired);
            case "FAILED":
                return new DeferredText.Resource(R.string.upcoming_payments_status_failed);
            case "SENT":
            // PROCESSED shares the sent text, so "processed" and "SENT" show the same badge.
            case "PROCESSED":
                return new DeferredText.Resource(R.string.upcoming_payments_status_sent);
            // IN_PROCESS maps to its own resource, separate from the pending text.
            case "IN_PROCESS":
                return new DeferredText.Resource(R.string.upcoming_payments_status_in_process_old);
            // Any other name, such as "QUEUED", gives empty text rather than failing.
            default:
                return new DeferredText.Constant("");
        }
    }

    private static final DeferredText orderStatusText(PaymentOrderViewData paymentOrderViewData) {
        DeferredText.Resource resource;
        PaymentOrderStatus status = paymentOrderViewData.getStatus();
        if (status == null) {
            return new DeferredText.Constant("");
        }
        // Only REJECTED, CANCELLED and PROCESSED have a text. Every other status falls through to
        // empty text.
        if (status == PaymentOrderStatus.REJECTED) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_rejected);
        } else if (status == PaymentOrderStatus.PROCESSED) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_sent);
        } else {
            // Reached for every status other than REJECTED and PROCESSED; for example, PENDING
            // returns empty text here.
            if (status != PaymentOrderStatus.CANCELLED) {
                return new DeferredText.Constant("");
            }
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
        }
        return resource;
    }

    /**
     * Matches with instanceof, so any instance of Cancelled, Failed, Expired or Sent is mapped. A
     * null status matches none and gives empty text, as does Pending, which has no branch here.
     */
    private static final DeferredText externalStatusText(ExternalA2ATransferData externalA2ATransferData) {
        DeferredText.Resource resource;
        PaymentStatus paymentStatus = externalA2ATransferData.getPaymentStatus();
        if (paymentStatus instanceof Cancelled) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
        } else if (paymentStatus instanceof Failed) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_failed);
        } else if (paymentStatus instanceof Expired) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_expired);
        } else {
            if (!(paymentStatus instanceof Sent)) {
                return new DeferredText.Constant("");
            }
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_sent);
        }
        return resource;
    }

    /**
     * Unlike the external mapper, this compares against each singleton INSTANCE with
     * Intrinsics.areEqual, which is null-safe. A null status therefore gives empty text unless
     * isPending() is true.
     */
    private static final DeferredText p2pStatusText(P2PTransferData p2PTransferData) {
        DeferredText.Resource resource;
        // Pending is tested first, so isPending() returning true wins over any status: a transfer
        // whose status is Sent but whose isPending() is true shows the pending text.
        if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Pending.INSTANCE) || p2PTransferData.isPending()) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_pending);
        } else if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Cancelled.INSTANCE)) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_cancelled);
        } else if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Expired.INSTANCE)) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_expired);
        } else if (Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Failed.INSTANCE)) {
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_failed);
        } else {
            if (!Intrinsics.areEqual(p2PTransferData.getPaymentStatus(), Sent.INSTANCE)) {
                return new DeferredText.Constant("");
            }
            resource = new DeferredText.Resource(R.string.upcoming_payments_status_sent);
        }
        return resource;
    }

    /**
     * These getters return the same shared instances held in the static fields.
     */
    @NotNull
    public static final Function1<String, DeferredText> getExternalMapper() {
        return externalMapper;
    }

    @NotNull
    public static final Function1<String, DeferredText> getP2PMapper() {
        return p2PMapper;
    }

    @NotNull
    public static final PaymentActivityScreenTabConfiguration getStatusMapper() {
        return statusMapper;
    }
}
