package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Payment-type checks on an upcoming payment order, by its paymentType name.
 */
public abstract class PaymentOrderTypes {

    public static boolean isP2PTransfer(@NotNull PaymentOrderViewData payment) {
        return "P2P_TRANSFER".equals(payment.getPaymentType());
    }

    public static boolean isExternalA2ATransfer(@NotNull PaymentOrderViewData payment) {
        return "EXTERNAL_A2A".equals(payment.getPaymentType());
    }
}
