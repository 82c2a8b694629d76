/*
 * Parcelable value carrying a required AccountModel plus an optional product and an optional
 * AccountDetailsState, compared and hashed by all three fields. Instances come either from the
 * constructor, which rejects a null account model, or from the nested Builder, whose build call
 * makes the same check and throws IllegalArgumentException. writeToParcel flattens the three
 * fields in a fixed order, and the static CREATOR is what Android uses to rebuild instances from a
 * Parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsNavigationParams implements Parcelable {

    @NotNull
    private final AccountModel accountModel;
    @Nullable
    private final ParcelableMarker2 parcelableProduct;

    @Nullable
    private final AccountDetailsState accountsAndTransactionsInstanceId;

    @NotNull
    public final AccountModel getAccountModel() {
        return this.accountModel;
    }

    @Nullable
    public final ParcelableMarker2 getParcelableProduct() {
        return this.parcelableProduct;
    }

    public AccountsNavigationParams(
            @NotNull AccountModel accountModel,
            @Nullable ParcelableMarker2 parcelableProduct,
            @Nullable AccountDetailsState accountsAndTransactionsInstanceId) {
        // Fails at once on a null account model, so every instance holds a non-null accountModel
        // that hashCode and writeToParcel use without checks.
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        this.accountModel = accountModel;
        this.parcelableProduct = parcelableProduct;
        this.accountsAndTransactionsInstanceId = accountsAndTransactionsInstanceId;
    }

    @Nullable
    public final AccountDetailsState getAccountsAndTransactionsInstanceId() {
        return accountsAndTransactionsInstanceId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o)
            return true;
        // Only the exact class matches. Intrinsics.areEqual treats two nulls as equal, so two
        // params with the same account and both optional fields null compare equal.
        if ((o == null) || (o.getClass() != AccountsNavigationParams.class))
            return false;
        AccountsNavigationParams other = (AccountsNavigationParams) o;
        if (!Intrinsics.areEqual(this.accountModel, other.accountModel))
            return false;
        if (!Intrinsics.areEqual(this.parcelableProduct, other.parcelableProduct))
            return false;
        if (!Intrinsics.areEqual(this.accountsAndTransactionsInstanceId, other.accountsAndTransactionsInstanceId))
            return false;
        return true;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    @NotNull
    public static final Parcelable.Creator<AccountsNavigationParams> CREATOR = new RowItemParcelCreator();

    @Override
    public int hashCode() {
        int result = 0;
        // Worked example: with account hash h and both optional fields null, the result is
        // 31*(31*(31*0+h)+0)+0 = 961*h; int overflow simply wraps.
        result = 31 * result + accountModel.hashCode();
        result = 31 * result + (parcelableProduct != null ? parcelableProduct.hashCode() : 0);
        result = 31 * result + (accountsAndTransactionsInstanceId != null ? accountsAndTransactionsInstanceId.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return ("TransactionsScreenAccountSelectedExitNavigationParams(" + "" + "accountModel=" + this.accountModel
                + ", parcelableProduct=" + this.parcelableProduct + ", accountsAndTransactionsInstanceId=" + this.accountsAndTransactionsInstanceId
                + ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel finalOut, int flags) {
        Intrinsics.checkNotNullParameter(finalOut, "out");
        // The account model writes itself inline, while the two optional values go through
        // writeParcelable, which also records nulls. Whatever reads the parcel must take the
        // values back in this same order and form.
        accountModel.writeToParcel(finalOut, flags);
        finalOut.writeParcelable(parcelableProduct, flags);
        finalOut.writeParcelable(accountsAndTransactionsInstanceId, flags);
    }

    /**
     * Mutable collector for the three values. It can be filled in any order and reused, and each
     * build call makes a new immutable params object from the current values.
     */
    public static final class Builder {
        @Nullable
        private AccountModel accountModel;
        @Nullable
        private ParcelableMarker2 parcelableProduct;

        @Nullable
        public final AccountModel getAccountModel() {
            return this.accountModel;
        }

        public final void setAccountModel(@Nullable AccountModel accountModel) {
            this.accountModel = accountModel;
        }

        @Nullable
        public final ParcelableMarker2 getParcelableProduct() {
            return this.parcelableProduct;
        }

        public final void setParcelableProduct(@Nullable ParcelableMarker2 parcelableProduct) {
            this.parcelableProduct = parcelableProduct;
        }

        @Nullable
        private AccountDetailsState accountsAndTransactionsInstanceId;

        @Nullable
        public final AccountDetailsState getAccountsAndTransactionsInstanceId() {
            return this.accountsAndTransactionsInstanceId;
        }

        public final void setAccountsAndTransactionsInstanceId(@Nullable AccountDetailsState accountsAndTransactionsInstanceId) {
            this.accountsAndTransactionsInstanceId = accountsAndTransactionsInstanceId;
        }

        @NotNull
        public final AccountsNavigationParams build() {
            AccountModel model = accountModel;
            // Only the account model is required; the product and instance id may stay null.
            if (model == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            return new AccountsNavigationParams(model, parcelableProduct, accountsAndTransactionsInstanceId);
        }
    }
}
