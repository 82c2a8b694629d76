/*
 * Holds an amount of money as a BigDecimal together with a currency code string, as an immutable
 * value that can be written into an Android Parcel. Equality and hashing use both fields. The
 * nested Builder collects the two values through nullable setters and checks them only when build
 * is called, so a half-filled builder is allowed until then.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Amount4 implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<Amount4> CREATOR = new AmountCreator();

    @NotNull
    private final BigDecimal amount;

    @NotNull
    private final String currencyCode;

    public Amount4(@NotNull BigDecimal amount, @NotNull String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @NotNull
    public final BigDecimal getAmount() {
        return this.amount;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 in the same currency are
     * not equal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Amount4)) {
            return false;
        }
        Amount4 other = (Amount4) obj;
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencyCode, other.currencyCode);
    }

    public int hashCode() {
        // Combines both field hashes with the usual factor 31, so values equal under equals always
        // get equal hashes.
        return (this.amount.hashCode() * 31) + this.currencyCode.hashCode();
    }

    @NotNull
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @NotNull
    public String toString() {
        return "Amount(amount=" + this.amount + ", currencyCode=" + this.currencyCode + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The amount goes in first as a Serializable and the currency code second; anything
        // reading this Parcel has to take them in that order.
        out.writeSerializable(this.amount);
        out.writeString(this.currencyCode);
    }

    public static final class Builder {

        @Nullable
        private BigDecimal amount;

        @Nullable
        private String currencyCode;

        /**
         * Throws a NullPointerException if either setter was never called or was given null; no
         * field is defaulted.
         */
        @NotNull
        public final Amount4 build() {
            BigDecimal amount = this.amount;
            Intrinsics.checkNotNull(amount);
            String currencyCode = this.currencyCode;
            Intrinsics.checkNotNull(currencyCode);
            return new Amount4(amount, currencyCode);
        }

        @Nullable
        public final BigDecimal getAmount() {
            return this.amount;
        }

        @Nullable
        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final void setAmount(@Nullable BigDecimal amount) {
            this.amount = amount;
        }

        public final void setCurrencyCode(@Nullable String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }
}
