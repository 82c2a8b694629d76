/*
 * Parcelable value carrying an account id, an optional product and a filter option between
 * screens. It has data-class style equality, hashing and toString over all three fields. A mutable
 * Builder checks that the two required fields are set before building. writeToParcel writes
 * account id, product and filter option in that order, and the CREATOR has to read them back in
 * the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsFilterExitParams implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TransactionsFilterExitParams> CREATOR = new TransactionsFilterExitParamsCreator();

    @NotNull
    private final String accountId;

    @Nullable
    private final ParcelableMarker2 product;

    @NotNull
    private final FilterOption filterOption;

    public TransactionsFilterExitParams(@NotNull String accountId, @Nullable ParcelableMarker2 product, @NotNull FilterOption filterOption) {
        // Account id and filter option are checked here, so even direct construction fails fast on
        // null; product may be null.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(filterOption, "filterOption");
        this.accountId = accountId;
        this.product = product;
        this.filterOption = filterOption;
    }

    @Nullable
    public final ParcelableMarker2 getProduct() {
        return this.product;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final FilterOption getFilterOption() {
        return this.filterOption;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionsFilterExitParams)) {
            return false;
        }
        TransactionsFilterExitParams that = (TransactionsFilterExitParams) other;
        // Intrinsics.areEqual compares with null safety, so two instances without a product still
        // compare equal.
        if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, that.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterOption, that.filterOption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int accountIdHash = this.accountId.hashCode();
        ParcelableMarker2 product = this.product;
        int productHash;
        if (product == null) {
            productHash = 0;
        } else {
            productHash = product.hashCode();
        }

        // Example: account-id hash 1, no product (0) and filter hash 2 give (1 * 31 + 0) * 31 + 2
        // = 963; overflow simply wraps.
        return (accountIdHash * 31 + productHash) * 31 + this.filterOption.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TransactionsFilterExitParams(accountId=" + this.accountId + ", product=" +
                this.product + ", filterOption=" + this.filterOption + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.accountId);
        // writeParcelable also writes a null product, so the reader has to expect one.
        out.writeParcelable(this.product, flags);
        out.writeParcelable(this.filterOption, flags);
    }

    /**
     * All three fields start null. build checks the account id first, then the filter option, and
     * throws IllegalStateException naming the first missing one. Product may stay null. Each call
     * to build creates a new instance from the current values.
     */
    public static final class Builder {
        @Nullable
        private String accountId;
        @Nullable
        private FilterOption filterOption;
        @Nullable
        private ParcelableMarker2 product;

        @NotNull
        public final TransactionsFilterExitParams build() {
            String accountId = this.accountId;
            if (accountId != null) {
                ParcelableMarker2 product = this.product;
                FilterOption filterOption = this.filterOption;
                if (filterOption != null) {
                    return new TransactionsFilterExitParams(accountId, product, filterOption);
                } else {
                    // Example: a builder with only the account id set fails here with the
                    // filterOption message.
                    throw new IllegalStateException("filterOption must not be null but it was assigned to null".toString());
                }
            } else {
                throw new IllegalStateException("accountId must not be null but it was assigned to null".toString());
            }
        }

        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        @Nullable
        public final FilterOption getFilterOption() {
            return this.filterOption;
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

        public final void setProduct(@Nullable ParcelableMarker2 product) {
            this.product = product;
        }
    }
}
