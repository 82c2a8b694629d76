/*
 * A successful FetchResult that carries a non-null payment order id and acts as a value: equality,
 * hash code and text all derive from that id alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOrderSuccess implements FetchResult {
    private final @NotNull String paymentOrderId;

    public PaymentOrderSuccess(@NotNull String paymentOrderId) {
        // A null id is rejected here, so equals and hashCode never see a null.
        Intrinsics.checkNotNullParameter(paymentOrderId, "paymentOrderId");
        this.paymentOrderId = paymentOrderId;
    }

    public final @NotNull String getPaymentOrderId() {
        return this.paymentOrderId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof check only admits other PaymentOrderSuccess
        // objects.
        if (!(other instanceof PaymentOrderSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentOrderId, ((PaymentOrderSuccess) other).paymentOrderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.paymentOrderId.hashCode();
    }

    @Override
    public @NotNull String toString() {
        // Example: id "42" prints as Success(paymentOrderId=42).
        return new StringBuilder("Success(paymentOrderId=").append(this.paymentOrderId).append(')').toString();
    }
}
