/*
 * Pairs an optional numeric value with an optional currency, can be passed through Android
 * parcels, and has a Builder that collects both before creating an instance. Equality and hashing
 * use both fields, and two nulls count as equal. writeToParcel writes the value first and the
 * currency second, so reading a parcel back must follow that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Amount2 implements Parcelable {

    @Nullable
    private final Currency currency;

    @Nullable
    private final Number value;

    @NotNull
    public static final Parcelable.Creator<Amount2> CREATOR = new MoneyCreator();

    /**
     * Offers two ways to set each field: fluent setters that return the builder for chaining, and
     * update methods that return nothing. Each build call creates a new Amount2 from the current
     * fields, including any nulls.
     */
    public static final class Builder {

        @Nullable
        private Currency currency;

        @Nullable
        private Number value;

        @NotNull
        public final Amount2 build() {
            // The constructor takes the value first and the currency second.
            return new Amount2(this.value, this.currency);
        }

        @Nullable
        public final Currency getCurrency() {
            return this.currency;
        }

        @Nullable
        public final Number getValue() {
            return this.value;
        }

        @NotNull
        public final Builder setCurrency(@Nullable Currency currency) {
            this.currency = currency;
            return this;
        }

        @NotNull
        public final Builder setValue(@Nullable Number value) {
            this.value = value;
            return this;
        }

        public final void updateCurrency(Currency currency) {
            this.currency = currency;
        }

        public final void updateValue(Number number) {
            this.value = number;
        }
    }

    public Amount2(@Nullable Number number, @Nullable Currency currency) {
        this.value = number;
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Amount2)) {
            return false;
        }
        Amount2 amount2 = (Amount2) obj;
        return Intrinsics.areEqual(this.value, amount2.value) && Intrinsics.areEqual(this.currency, amount2.currency);
    }

    @Nullable
    public final Currency getCurrency() {
        return this.currency;
    }

    @Nullable
    public final Number getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Number number = this.value;
        // The hash combines the two fields with the usual multiplier of 31, and a null field
        // contributes 0. For example, an amount with both fields null hashes to 0.
        int iHashCode = (number == null ? 0 : number.hashCode()) * 31;
        Currency currency = this.currency;
        return iHashCode + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "Amount(value=" + this.value + ", currency=" + this.currency + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Number and Currency are both Serializable, so either field, including null, can be
        // written this way.
        out.writeSerializable(this.value);
        out.writeSerializable(this.currency);
    }
}
