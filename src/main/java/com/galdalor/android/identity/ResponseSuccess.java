/*
 * The success case of ListingResult, holding a list of PaymentOrderViewData; equality, hash code
 * and string form all come from that list alone.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseSuccess extends ListingResult {
    @NotNull
    private final List<PaymentOrderViewData> responses;

    public ResponseSuccess(@NotNull List<PaymentOrderViewData> paymentOrderViewDataList) {
        super();
        // The null check names the parameter "response", so that name appears in the error
        // message.
        Intrinsics.checkNotNullParameter(paymentOrderViewDataList, "response");
        this.responses = paymentOrderViewDataList;
    }

    @NotNull
    public final List<PaymentOrderViewData> getResponses() {
        return this.responses;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null and other ListingResult subtypes, so two objects are equal
        // only when both are ResponseSuccess with equal lists.
        if (!(obj instanceof ResponseSuccess)) {
            return false;
        }
        ResponseSuccess responseSuccess = (ResponseSuccess) obj;
        return Intrinsics.areEqual(this.responses, responseSuccess.responses);
    }

    @Override
    public int hashCode() {
        return this.responses.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as Success(response=...) using the list's own toString.
        return new StringBuilder("Success(response=").append(this.responses).append(')').toString();
    }
}
