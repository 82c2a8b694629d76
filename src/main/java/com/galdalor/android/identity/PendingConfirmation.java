/*
 * Payment creation state that holds a payment order together with its identifier, with value
 * equality. equals, hashCode and toString all use both fields, so two instances with an equal
 * order and an equal id are interchangeable as state values.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PendingConfirmation extends PaymentOrderViewModel2.CreatePaymentState {
    @NotNull
    private final PaymentOrder paymentOrder;
    @NotNull
    private final String paymentOrderId;

    public PendingConfirmation(@NotNull PaymentOrder paymentOrder, @NotNull String paymentOrderId) {
        // The base state receives null. Both fields are checked non-null, which keeps hashCode
        // free of null handling.
        super(null);
        Intrinsics.checkNotNullParameter(paymentOrder, "paymentOrder");
        Intrinsics.checkNotNullParameter(paymentOrderId, "paymentOrderId");
        this.paymentOrder = paymentOrder;
        this.paymentOrderId = paymentOrderId;
    }

    @NotNull
    public final PaymentOrder getPaymentOrder() {
        return this.paymentOrder;
    }

    @NotNull
    public final String getPaymentOrderId() {
        return this.paymentOrderId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PendingConfirmation)) {
            return false;
        } else {
            PendingConfirmation that = (PendingConfirmation) other;
            // The order is compared first; the id is compared only when the orders match.
            if (!Intrinsics.areEqual(this.paymentOrder, that.paymentOrder)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paymentOrderId, that.paymentOrderId);
            }
        }
    }

    @Override
    public int hashCode() {
        var result = this.paymentOrder.hashCode();
        // Example: an order hash of 7 and an id hash of 3 give 7 * 31 + 3 = 220.
        return result * 31 + this.paymentOrderId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("PendingConfirmation(paymentOrder=").append(this.paymentOrder).append(", paymentOrderId=").append(this.paymentOrderId).append(')').toString();
    }
}
