/*
 * A filter option that holds an optional currency, where null means no currency filter and isEmpty
 * reports true. Equality and hashCode depend only on the currency. The parcel form is that single
 * string, and CREATOR is a ParcelStringCreator. getClearer produces an empty option by running the
 * reset lambda through the factory. The nested Builder collects a currency and builds an option
 * from it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFilterOption implements FilterOption {
    @Nullable
    private final String currency;

    @NotNull
    public static final Parcelable.Creator<CurrencyFilterOption> CREATOR = new ParcelStringCreator();

    /**
     * Mutable holder whose currency starts as null, so build() without setCurrency yields an empty
     * option.
     */
    public static final class Builder {
        @Nullable
        private String currency;

        @NotNull
        public final CurrencyFilterOption build() {
            return new CurrencyFilterOption(this.currency);
        }

        @Nullable
        public final String getCurrency() {
            return this.currency;
        }

        public final void setCurrency(@Nullable String currency) {
            this.currency = currency;
        }
    }

    public CurrencyFilterOption(@Nullable String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyFilterOption)) {
            return false;
        }
        // areEqual treats two null currencies as equal, so all empty options are equal to each
        // other.
        return Intrinsics.areEqual(this.currency, ((CurrencyFilterOption) obj).currency);
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    public int hashCode() {
        String str = this.currency;
        if (str == null) {
            // Every empty option hashes to 0, consistent with equals.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    @NotNull
    public String id() {
        // The id is the same constant for every instance, whatever the currency.
        return "BB_CurrencyFilterOption";
    }

    @Override
    public boolean isEmpty() {
        return this.currency == null;
    }

    @NotNull
    public String toString() {
        return new StringBuilder("CurrencyFilterOption(currency=").append(this.currency).append(')').toString();
    }

    @Override
    @NotNull
    public FilterOption getClearer() {
        // The reset lambda sets the builder's currency to null before the factory builds the
        // result.
        return CurrencyFilterOptionFactory.create(CurrencyFilterOptionReset.INSTANCE);
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Only the currency is written; writeString accepts null.
        parcel.writeString(this.currency);
    }
}
