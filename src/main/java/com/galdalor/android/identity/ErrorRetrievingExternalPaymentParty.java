/*
 * A payment-parties state that carries an optional error message and has value semantics: two
 * instances are equal exactly when their messages are equal, with null included.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRetrievingExternalPaymentParty extends PaymentPartiesRepository.PaymentPartiesState {
    @Nullable
    private final String errorMessage;

    public ErrorRetrievingExternalPaymentParty(@Nullable String errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorRetrievingExternalPaymentParty)) {
            return false;
        }
        ErrorRetrievingExternalPaymentParty errorRetrievingExternalPaymentParty = (ErrorRetrievingExternalPaymentParty) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two states with null messages compare
        // equal.
        return Intrinsics.areEqual(this.errorMessage, errorRetrievingExternalPaymentParty.errorMessage);
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public int hashCode() {
        String str = this.errorMessage;
        // A null message hashes to 0, which stays consistent with equals treating two nulls as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Example: the message "timeout" renders as
        // ErrorRetrievingExternalPaymentParty(errorMessage=timeout), and a null message renders as
        // errorMessage=null.
        return new StringBuilder("ErrorRetrievingExternalPaymentParty(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
