/*
 * A payment-creation state carrying an optional error message, with value semantics: two instances
 * are equal when their messages are equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state when an error occurs while creating a payment.
 */
public final class ErrorCreatingPayment extends PaymentOrderViewModel2.CreatePaymentState {
    @Nullable
    private final String errorMessage;

    public ErrorCreatingPayment(@Nullable String errorMessage) {
        super(null);
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorCreatingPayment)) return false;
        ErrorCreatingPayment other = (ErrorCreatingPayment) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so two
        // states without a message compare equal.
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, which keeps hashCode consistent with the null-tolerant
        // equals.
        return this.errorMessage == null ? 0 : this.errorMessage.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints, for example, ErrorCreatingPayment(errorMessage=Timeout), or errorMessage=null
        // when no message is set.
        return new StringBuilder("ErrorCreatingPayment(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
