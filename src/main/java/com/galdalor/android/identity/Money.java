/*
 * A Parcelable value made of an amount, a currency code and an optional map of string extras. A
 * mutable nested builder collects the parts and refuses to build without an amount and a currency
 * code, and the constructor checks the same two for null. Equality and the hash code cover all
 * three fields, so values with the same amount and currency but different extras are not equal.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class Money implements Parcelable {

    @NotNull
    private final BigDecimal amount;

    @NotNull
    private final String currencyCode;

    @Nullable
    private final Map<String, String> additions;

    /**
     * Mutable builder whose fields all start null. build() reads the current values each time, so
     * the same builder can be changed and built again.
     */
    public static final class AmountCurrencyBuilder {

        @Nullable
        private BigDecimal amount;

        @Nullable
        private String currencyCode;

        @Nullable
        private Map<String, String> additions;

        @NotNull
        public final Money build() {
            BigDecimal bigDecimal = this.amount;
            // Amount is checked before currency, so when both are missing the exception reports
            // the amount.
            if (bigDecimal == null) {
                throw new IllegalArgumentException("AmountCurrency.amount should not be null".toString());
            }
            String str = this.currencyCode;
            if (str == null) {
                throw new IllegalArgumentException("AmountCurrency.currencyCode should not be null".toString());
            }
            // Additions may stay null, and the map is handed to the constructor as it is, which
            // stores the reference unchanged.
            return new Money(bigDecimal, str, this.additions);
        }

        @Nullable
        public final Map<String, String> getAdditions() {
            return this.additions;
        }

        @Nullable
        public final BigDecimal getAmount() {
            return this.amount;
        }

        @Nullable
        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final void setAdditions(@Nullable Map<String, String> map) {
            this.additions = map;
        }

        public final void setAmount(@Nullable BigDecimal bigDecimal) {
            this.amount = bigDecimal;
        }

        public final void setCurrencyCode(@Nullable String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }

    public Money(@NotNull BigDecimal amount, @NotNull String currencyCode, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.additions = map;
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
        if (!(obj instanceof Money)) {
            return false;
        }
        Money money = (Money) obj;
        // BigDecimal.equals compares scale as well as value. So 1.0 and 1.00 with the same
        // currency are not equal, which agrees with hashCode hashing the same BigDecimal.
        return Intrinsics.areEqual(this.amount, money.amount) && Intrinsics.areEqual(this.currencyCode, money.currencyCode) && Intrinsics.areEqual(this.additions, money.additions);
    }

    @Nullable
    public final Map<String, String> getAdditions() {
        return this.additions;
    }

    @NotNull
    public final BigDecimal getAmount() {
        return this.amount;
    }

    @NotNull
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @Override
    public int hashCode() {
        // Combines amount, currency and additions with the usual multiplier of 31; a null map adds
        // 0.
        int hashCode = ((this.amount.hashCode() * 31) + this.currencyCode.hashCode()) * 31;
        Map<String, String> map = this.additions;
        return hashCode + (map == null ? 0 : map.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        BigDecimal bigDecimal = this.amount;
        String str = this.currencyCode;
        Map<String, String> map = this.additions;
        // The printed name is AmountCurrency, not Money, so logs and debugger output show that
        // prefix.
        return "AmountCurrency(amount=" + bigDecimal + ", currencyCode=" + str + ", additions=" + map + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is amount, code, then map. AmountCurrencyCreator has to read in exactly this
        // order.
        parcel.writeSerializable(this.amount);
        parcel.writeString(this.currencyCode);
        Map<String, String> map = this.additions;
        // A null map ends the record with a single int 0 and no entries.
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        // Each entry is written as its key string followed by its value string, in the iterator's
        // order.
        Iterator it = ParcelMapWriter.writeMapIterator(parcel, 1, map);
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }

    @NotNull
    public static final Creator<Money> CREATOR = new AmountCurrencyCreator();
}
