/*
 * Filter value holding payment type strings. Equality, hashing and text are based on the array
 * contents rather than its identity.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypes implements ListingRepository.Filter2 {
    @NotNull
    private final String[] paymentTypes;

    public PaymentTypes(@NotNull String[] strArr) {
        Intrinsics.checkNotNullParameter(strArr, "paymentTypes");
        this.paymentTypes = strArr;
    }

    @NotNull
    public final String[] getPaymentTypes() {
        // Returns the stored array itself, so changing its elements changes equals and hashCode.
        // This matters if the filter is kept in a hash-based collection.
        return this.paymentTypes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTypes)) {
            return false;
        }
        // Element-wise and order-sensitive: ["A","B"] equals ["A","B"] but not ["B","A"].
        return Arrays.equals(this.paymentTypes, ((PaymentTypes) obj).paymentTypes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.paymentTypes);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("PaymentTypes(paymentTypes=").append(Arrays.toString(this.paymentTypes)).append(')').toString();
    }
}
