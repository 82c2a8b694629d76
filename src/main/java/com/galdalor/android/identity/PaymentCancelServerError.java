/*
 * Event carrying an optional server error message, with value semantics built only on that
 * message. equals treats two nulls as equal, hashCode uses 0 for null, and toString prints the
 * message.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCancelServerError extends PaymentOrderViewModel.Event {
    @Nullable
    private final String errorMessage;

    public PaymentCancelServerError( @Nullable String errorMessage ) {
        super();
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public boolean equals( @Nullable Object other ) {
        if( this == other ) {
            return true;
        } else if( !( other instanceof PaymentCancelServerError ) ) {
            return false;
        } else {
            PaymentCancelServerError error = (PaymentCancelServerError) other;
            // Two events with the same message, or both without one, are equal, so repeated
            // identical errors cannot be told apart by equals.
            return Intrinsics.areEqual( this.errorMessage, error.errorMessage );
        }
    }

    @Override
    public int hashCode() {
        String message = this.errorMessage;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PaymentCancelServerError(errorMessage=" + this.errorMessage + ')';
    }
}
