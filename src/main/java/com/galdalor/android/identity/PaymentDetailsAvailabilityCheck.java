/*
 * Decides for each payment, by its kind, whether it is eligible, and is exposed as one shared
 * one-argument function.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.model.ExternalA2ATransferData;
import com.galdalor.android.retail.journey.payments.upcoming.model.P2PTransferData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDetailsAvailabilityCheck extends Lambda implements Function1 {
    public static final PaymentDetailsAvailabilityCheck instance;

    static {
        instance = new PaymentDetailsAvailabilityCheck();
    }

    public PaymentDetailsAvailabilityCheck() {
        super(1);
    }

    /**
     * Kinds are checked in this order. A P2P transfer is judged by its P2P data. Otherwise an
     * external A2A transfer is judged by its transfer data. Otherwise the payment is judged by
     * isFinalPaymentOrder. A payment reported as one of these kinds but lacking the matching data
     * makes checkNotNull throw instead of returning false.
     */
    @NotNull
    public final Boolean isEligibleForDetails(@NotNull final PaymentOrderViewData payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        boolean eligible;
        if (PaymentOrderTypes.isP2PTransfer(payment)) {
            final P2PTransferData p2pTransferData = payment.getP2pTransferData();
            Intrinsics.checkNotNull(p2pTransferData);
            eligible = PaymentStatusFilters.isP2PActive(p2pTransferData);
        }
        else if (PaymentOrderTypes.isExternalA2ATransfer(payment)) {
            final ExternalA2ATransferData externalA2ATransferData = payment.getExternalA2ATransferData();
            Intrinsics.checkNotNull(externalA2ATransferData);
            eligible = PaymentStatusFilters.isExternalA2AActive(externalA2ATransferData);
        }
        else {
            eligible = PaymentStatusFilters.isFinalPaymentOrder(payment);
        }
        return eligible;
    }

    @Override
    public Object invoke(Object o) {
        return isEligibleForDetails((PaymentOrderViewData) o);
    }
}
