/*
 * Immutable Parcelable value holding a boolean flag, an optional ParcelableMarker2 product and a
 * required Account3. It is made by the constructor or by the nested Builder, whose build refuses a
 * missing account. writeToParcel stores it, and AccountSelectedExitNavigationParamsCreator,
 * exposed as CREATOR, reads it back. equals and hashCode cover all three fields, so instances
 * compare by value.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectedExitNavigationParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<AccountSelectedExitNavigationParams> CREATOR = new AccountSelectedExitNavigationParamsCreator();
    private final boolean enableMultiLeggedLoans;
    @Nullable
    private final ParcelableMarker2 product;
    @NotNull
    private final Account3 account;

    /**
     * Only account is null-checked at runtime; product may be null.
     */
    public AccountSelectedExitNavigationParams(boolean enableMultiLeggedLoans, @Nullable ParcelableMarker2 product, @NotNull Account3 account) {
        Intrinsics.checkNotNullParameter(account, "account");
        this.enableMultiLeggedLoans = enableMultiLeggedLoans;
        this.product = product;
        this.account = account;
    }

    @Nullable
    public final ParcelableMarker2 getProduct() {
        return this.product;
    }

    @NotNull
    public final Account3 getAccount() {
        return this.account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Checks identity, then type, then each field; Intrinsics.areEqual treats two null
        // products as equal.
        if (this == object) {
            return true;
        } else if (!(object instanceof AccountSelectedExitNavigationParams)) {
            return false;
        } else {
            AccountSelectedExitNavigationParams other = (AccountSelectedExitNavigationParams) object;
            if (this.enableMultiLeggedLoans != other.enableMultiLeggedLoans) {
                return false;
            } else if (!Intrinsics.areEqual(this.product, other.product)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, other.account)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination, with a null product counting as 0. For example, a
        // true flag hashes to 1231, so with a null product and an account hash of 7 the result is
        // (1231*31+0)*31+7 = 1182998.
        int result = Boolean.hashCode(this.enableMultiLeggedLoans);
        int shifted = result * 31;
        int productHash = 0;
        ParcelableMarker2 product = this.product;
        if (product != null) {
            productHash = product.hashCode();
        }

        result = shifted + productHash;
        shifted = result * 31;
        return shifted + this.account.hashCode();
    }

    public final boolean getEnableMultiLeggedLoans2() {
        return this.enableMultiLeggedLoans;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountsScreenAccountSelectedExitNavigationParams(enableMultiLeggedLoans=" + this.enableMultiLeggedLoans + ", product=" + this.product + ", account=" + this.account + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is stored as int 1 or 0, so the reading side must read an int here.
        out.writeInt(this.enableMultiLeggedLoans ? 1 : 0);
        // writeParcelable records the product's class name before its data, and writes a null
        // marker when product is null.
        out.writeParcelable(this.product, flags);
        // The account is written inline through its own writeToParcel with no class name, so the
        // reader must already know its type.
        this.account.writeToParcel(out, flags);
    }

    /**
     * Mutable builder offering fluent with* methods that return this, alongside plain setters. It
     * starts with the flag false and both references null. build can run repeatedly and makes a
     * new instance from the current values each time.
     */
    public static final class Builder {
        private boolean enableMultiLeggedLoans;
        @Nullable
        private ParcelableMarker2 product;
        @Nullable
        private Account3 account;

        @NotNull
        public final AccountSelectedExitNavigationParams build() {
            boolean enableMultiLeggedLoans = this.enableMultiLeggedLoans;
            ParcelableMarker2 product = this.product;
            Account3 account = this.account;
            // The account is mandatory: build throws IllegalArgumentException if neither
            // withAccount nor setAccount supplied one.
            if (account == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            } else {
                return new AccountSelectedExitNavigationParams(enableMultiLeggedLoans, product, account);
            }
        }

        @Nullable
        public final Account3 getAccount() {
            return this.account;
        }

        public final boolean getEnableMultiLeggedLoans() {
            return this.enableMultiLeggedLoans;
        }

        @Nullable
        public final ParcelableMarker2 getProduct2() {
            return this.product;
        }

        @NotNull
        public final Builder withAccount(@NotNull Account3 account) {
            Intrinsics.checkNotNullParameter(account, "account");
            this.account = account;
            return this;
        }

        /**
         * Unlike withAccount, this setter does no null check, so a null passed here only surfaces
         * when build is called.
         */
        public final void setAccount(Account3 account) {
            this.account = account;
        }

        public final void setEnableMultiLeggedLoans(boolean enableMultiLeggedLoans) {
            this.enableMultiLeggedLoans = enableMultiLeggedLoans;
        }

        @NotNull
        public final Builder withProduct(@Nullable ParcelableMarker2 product) {
            this.product = product;
            return this;
        }

        public final void setProduct(ParcelableMarker2 product) {
            this.product = product;
        }

        @NotNull
        public final Builder withEnableMultiLeggedLoans(boolean enableMultiLeggedLoans) {
            this.enableMultiLeggedLoans = enableMultiLeggedLoans;
            return this;
        }
    }
}
