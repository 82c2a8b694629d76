/*
 * Carries the account, optional product, filter option and result key that a transactions filter
 * screen is opened with, and can be sent in a Parcel. The Builder gathers values through setters,
 * and its build checks the two required ones before it calls the constructor. writeToParcel writes
 * the four values in a fixed order that any reader of the parcel has to follow.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters where accountId, filterOption and filterResultKey are never null and product is
 * optional. All four fields take part in equals and hashCode. Only filterOption changes: the amount
 * filter screen writes each accepted range back into it (amountRange).
 */
public final class TransactionsFilterEntryParams implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TransactionsFilterEntryParams> CREATOR = new TransactionsFilterEntryParamsCreator();

    @NotNull
    private final String accountId;

    @NotNull
    private FilterOption filterOption;

    @NotNull
    private final String filterResultKey;

    @Nullable
    private final ParcelableMarker2 product;

    public static final class Builder {

        @Nullable
        private String accountId;

        @Nullable
        private FilterOption filterOption;

        @Nullable
        private ParcelableMarker2 product;

        /**
         * Unlike accountId and filterOption, this has a value before any setter runs, so build
         * succeeds even if setFilterResultKey is never called.
         */
        @NotNull
        private String filterResultKey = "filter-result-key";

        @NotNull
        public final TransactionsFilterEntryParams build() {
            // accountId is checked before filterOption, so when both are unset the accountId
            // message is the one thrown; product may stay null.
            String accountId = this.accountId;
            if (accountId == null) {
                throw new IllegalStateException("accountId must not be null but it was assigned to null".toString());
            }
            FilterOption filterOption = this.filterOption;
            if (filterOption != null) {
                return new TransactionsFilterEntryParams(accountId, this.product, filterOption, this.filterResultKey);
            }
            throw new IllegalStateException("filterOption must not be null but it was assigned to null".toString());
        }

        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        @Nullable
        public final FilterOption getFilterOption() {
            return this.filterOption;
        }

        @NotNull
        public final String getFilterResultKey() {
            return this.filterResultKey;
        }

        @Nullable
        public final ParcelableMarker2 getProduct() {
            return this.product;
        }

        public final void setAccountId(@Nullable String accountId) {
            this.accountId = accountId;
        }

        public final void setFilterOption(@Nullable FilterOption filterOption) {
            this.filterOption = filterOption;
        }

        public final void setFilterResultKey(@NotNull String filterResultKey) {
            // Rejects null, unlike the other setters, which leave the checks of required values to
            // build.
            Intrinsics.checkNotNullParameter(filterResultKey, "<set-?>");
            this.filterResultKey = filterResultKey;
        }

        public final void setProduct(@Nullable ParcelableMarker2 product) {
            this.product = product;
        }
    }

    /**
     * Direct construction skips the builder's default key, so filterResultKey must be passed
     * explicitly; null for any of the three required values is rejected here.
     */
    public TransactionsFilterEntryParams(@NotNull String accountId, @Nullable ParcelableMarker2 product, @NotNull FilterOption filterOption, @NotNull String filterResultKey) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(filterOption, "filterOption");
        Intrinsics.checkNotNullParameter(filterResultKey, "filterResultKey");
        this.accountId = accountId;
        this.product = product;
        this.filterOption = filterOption;
        this.filterResultKey = filterResultKey;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once. Otherwise the fields are compared in order with
        // Intrinsics.areEqual, which treats two null products as equal and stops at the first
        // mismatch.
        if (this != obj) {
            if (!(obj instanceof TransactionsFilterEntryParams)) {
                return false;
            }
            TransactionsFilterEntryParams transactionsFilterEntryParams = (TransactionsFilterEntryParams) obj;
            if (!Intrinsics.areEqual(this.accountId, transactionsFilterEntryParams.accountId) || !Intrinsics.areEqual(this.product, transactionsFilterEntryParams.product) || !Intrinsics.areEqual(this.filterOption, transactionsFilterEntryParams.filterOption) || !Intrinsics.areEqual(this.filterResultKey, transactionsFilterEntryParams.filterResultKey)) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final FilterOption getFilterOption() {
        return this.filterOption;
    }

    @NotNull
    public final String getFilterResultKey() {
        return this.filterResultKey;
    }

    @Nullable
    public final ParcelableMarker2 getProduct() {
        return this.product;
    }

    /** The amount filter screen's range: its filter option, which must be an amount filter. */
    @NotNull
    public final AmountFilterOption getAmountRange() {
        // Throws ClassCastException when filterOption holds another kind of option.
        return (AmountFilterOption) this.filterOption;
    }

    public final void setAmountRange(@NotNull AmountFilterOption amountRange) {
        // Replacing the option changes equals and hashCode, so an instance should not be changed
        // while it is held as a key in a hash-based map or set.
        Intrinsics.checkNotNullParameter(amountRange, "amountRange");
        this.filterOption = amountRange;
    }

    @Override
    public int hashCode() {
        // Each field hash is added and then multiplied by 31, with 0 for a null product. With
        // hashes 1 for accountId, 2 for filterOption and 3 for the key, and product null, this
        // gives 31, then 961, then (2 + 961) × 31 = 29853, and finally 29856. Int overflow wraps.
        int result = this.accountId.hashCode() * 31;
        ParcelableMarker2 product = this.product;
        int withProduct = (result + (product == null ? 0 : product.hashCode())) * 31;
        int withFilterOption = (this.filterOption.hashCode() + withProduct) * 31;
        return this.filterResultKey.hashCode() + withFilterOption;
    }

    @Override
    @NotNull
    public String toString() {
        return ParcelFieldWriter.appendLast(new StringBuilder("TransactionsFilterEntryParams(accountId=").append(this.accountId).append(", product=")
                .append(this.product).append(", filterOption=").append(this.filterOption).append(", filterResultKey="), this.filterResultKey, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The fixed order is accountId, product, filterOption, filterResultKey, and
        // writeParcelable also records a null product.
        parcel.writeString(this.accountId);
        parcel.writeParcelable(this.product, flags);
        parcel.writeParcelable(this.filterOption, flags);
        parcel.writeString(this.filterResultKey);
    }
}
