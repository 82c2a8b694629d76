/*
 * Immutable, parcelable arguments for a transactions screen: a required account ID plus an
 * optional name, type, number, amount, product and parent product. Instances come from the full
 * constructor, from the deprecated five-argument constructor (which leaves both products null),
 * from Builder.build, or from copy, which seeds a Builder with the current values and lets a block
 * change them. equals and hashCode cover all seven fields. writeToParcel writes them in a fixed
 * order, with presence flags for type and amount, and CREATOR must read them back in that same
 * order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsScreenArgs implements Parcelable {

    /**
     * The only field that cannot be null: both the constructor and Builder.build reject a missing
     * ID.
     */
    @NotNull
    private final String accountId;

    @Nullable
    private final String accountName;

    @Nullable
    private final AccountType accountType;

    @Nullable
    private final String accountNumber;

    @Nullable
    private final Amount2 amount;

    @Nullable
    private final ParcelableMarker2 product;

    @Nullable
    private final ParcelableMarker2 parentProduct;

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so its reading
     * order must mirror writeToParcel.
     */
    @NotNull
    public static final Parcelable.Creator<TransactionsScreenArgs> CREATOR = new AccountInfoCreator();

    @kotlin.Deprecated(
            message = "Use TransactionsScreenArgs.Builder to create a new instance instead",
            replaceWith = @ReplaceWith(
                    expression = "TransactionsScreenArgs {this.accountId = accountId\nthis.accountName = accountName\nthis.accountType = accountType\nthis.accountNumber = accountNumber\nthis.amount = amount\n}",
                    imports = {}
            )
    )
    public TransactionsScreenArgs(
            @NotNull String accountId,
            @Nullable String accountName,
            @Nullable AccountType accountType,
            @Nullable String accountNumber,
            @Nullable Amount2 amount
    ) {
        // Delegates with product and parentProduct set to null.
        this(accountId, accountName, accountType, accountNumber, amount, null, null);
    }

    public TransactionsScreenArgs(
            @NotNull String accountId,
            @Nullable String accountName,
            @Nullable AccountType accountType,
            @Nullable String accountNumber,
            @Nullable Amount2 amount,
            @Nullable ParcelableMarker2 product,
            @Nullable ParcelableMarker2 parentProduct
    ) {
        super();
        // Only accountId is checked. The other six may be null and are stored as given.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.product = product;
        this.parentProduct = parentProduct;
    }

    @Nullable
    public final String getAccountName() {
        return this.accountName;
    }

    @NotNull
    public final TransactionsScreenArgs copy(@NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TransactionsScreenArgs.Builder builder = new TransactionsScreenArgs.Builder();
        builder.setAccountId(accountId);
        builder.setAccountName(accountName);
        builder.setAccountType(accountType);
        builder.setAccountNumber(accountNumber);
        builder.setAmount(amount);
        builder.setProduct(product);
        builder.setParentProduct(parentProduct);
        // The initializer runs after seeding, so anything it sets overrides the copied value.
        initializer.invoke(builder);
        return builder.build();
    }

    @Nullable
    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Nullable
    public final AccountType getAccountType() {
        return this.accountType;
    }

    public boolean equals(@Nullable Object other) {
        // Checks the fields in declaration order and returns false at the first one that differs.
        // A null field equals only null. accountType is compared by reference, since it is an enum
        // constant.
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionsScreenArgs)) {
            return false;
        } else {
            TransactionsScreenArgs that = (TransactionsScreenArgs) other;
            if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
                return false;
            } else if (this.accountType != that.accountType) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.product, that.product)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentProduct, that.parentProduct)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Nullable
    public final Amount2 getAmount() {
        return this.amount;
    }

    @Nullable
    public final ParcelableMarker2 getParentProduct() {
        return this.parentProduct;
    }

    @Nullable
    public final ParcelableMarker2 getProduct() {
        return this.product;
    }

    public int hashCode() {
        var idHash = this.accountId.hashCode();
        String text = this.accountName;
        // parentProductHash stays 0 unless a parent product is present.
        int parentProductHash = 0;
        if (text == null) {
            text = "";
        }

        // Example: accountId "a" (hash 97) and accountName "b" (hash 98) give (97*31+98)*31 =
        // 96255. A null name is swapped for an empty string before hashing.
        int partial = (idHash * 31 + text.hashCode()) * 31;
        AccountType type = this.accountType;
        int typeHash = type != null ? type.hashCode() : 0;
        partial = (partial + typeHash) * 31;
        text = this.accountNumber;
        // From here on, each step adds one field's hash, using 0 for null, then multiplies by 31.
        // Int overflow simply wraps.
        int result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        Amount2 amount = this.amount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        ParcelableMarker2 product = this.product;
        result = (result + (product != null ? product.hashCode() : 0)) * 31;
        ParcelableMarker2 parentProduct = this.parentProduct;
        if (parentProduct != null) {
            parentProductHash = parentProduct.hashCode();
        }

        // The last field is added without a final multiply, so the formula matches a standard
        // 31-based fold over all seven fields.
        return result + parentProductHash;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public String toString() {
        // Lists every field in declaration order, and null fields print as null.
        return "TransactionsScreenArgs(accountId=" + this.accountId + ", accountName=" + this.accountName + ", accountType=" + this.accountType + ", accountNumber=" + this.accountNumber + ", amount=" + this.amount + ", product=" + this.product + ", parentProduct=" + this.parentProduct + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so the ID, name and number need no presence flag and read back
        // as null when they were null.
        out.writeString(this.accountId);
        out.writeString(this.accountName);
        AccountType type = this.accountType;
        if (type == null) {
            // A 0 marks a missing type. A 1 is followed by the constant's name, so reading back
            // depends on AccountType still having a constant with that name.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(type.name());
        }

        out.writeString(this.accountNumber);
        Amount2 amount = this.amount;
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // After its presence flag, the amount writes its own fields into the same parcel with
            // the same flags.
            amount.writeToParcel(out, flags);
        }

        // The products are parcelable account products. writeParcelable stores a null marker
        // for a null product.
        out.writeParcelable(this.product, flags);
        out.writeParcelable(this.parentProduct, flags);
    }

    /**
     * Mutable staging object in which every field starts null. Each withX method returns this for
     * chaining and, except withAccountType, rejects null. The plain setters accept null, and copy
     * uses them to seed values. Only build enforces that an account ID is present.
     */
    public static final class Builder {

        @Nullable
        private String accountId;

        @Nullable
        private String accountName;

        @Nullable
        private String accountNumber;

        @Nullable
        private AccountType accountType;

        @Nullable
        private Amount2 amount;

        @Nullable
        private ParcelableMarker2 parentProduct;

        @Nullable
        private ParcelableMarker2 product;

        @NotNull
        public final TransactionsScreenArgs.Builder withAccountId(@NotNull String accountId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.setAccountId(accountId);
            return this;
        }

        public final void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        @NotNull
        public final TransactionsScreenArgs.Builder withAccountName(@NotNull String accountName) {
            Intrinsics.checkNotNullParameter(accountName, "accountName");
            this.setAccountName(accountName);
            return this;
        }

        public final void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        @NotNull
        public final TransactionsScreenArgs.Builder withAccountNumber(@NotNull String accountNumber) {
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.setAccountNumber(accountNumber);
            return this;
        }

        public final void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        /**
         * Unlike the other with-methods this accepts null, so it can clear a type set earlier.
         */
        @NotNull
        public final TransactionsScreenArgs.Builder withAccountType(
                @Nullable AccountType accountType
        ) {
            this.setAccountType(accountType);
            return this;
        }

        public final void setAccountType(@Nullable AccountType accountType) {
            this.accountType = accountType;
        }

        @NotNull
        public final TransactionsScreenArgs.Builder withAmount(@NotNull Amount2 amount) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.setAmount(amount);
            return this;
        }

        public final void setAmount(Amount2 amount) {
            this.amount = amount;
        }

        @NotNull
        public final TransactionsScreenArgs.Builder withParentProduct(@NotNull ParcelableMarker2 parentProduct) {
            Intrinsics.checkNotNullParameter(parentProduct, "parentProduct");
            this.setParentProduct(parentProduct);
            return this;
        }

        public final void setParentProduct(ParcelableMarker2 parentProduct) {
            this.parentProduct = parentProduct;
        }

        @NotNull
        public final TransactionsScreenArgs.Builder withProduct(@NotNull ParcelableMarker2 product) {
            Intrinsics.checkNotNullParameter(product, "product");
            this.setProduct(product);
            return this;
        }

        public final void setProduct(ParcelableMarker2 product) {
            this.product = product;
        }

        @NotNull
        public final TransactionsScreenArgs build() {
            String accountId = this.accountId;
            String accountName;

            if (accountId == null) {
                // The accountName local briefly holds the error text. The staged name is read only
                // in the else branch.
                accountName = "Required value was null.";
                throw new IllegalArgumentException(accountName.toString());
            } else {
                accountName = this.accountName;
                AccountType accountType = this.accountType;
                String accountNumber = this.accountNumber;
                Amount2 amount = this.amount;
                ParcelableMarker2 product = this.product;
                ParcelableMarker2 parentProduct = this.parentProduct;
                return new TransactionsScreenArgs(accountId, accountName, accountType, accountNumber, amount, product, parentProduct);
            }
        }

        /**
         * These getters expose staged values, so a copy initializer can read the current value of
         * a field before replacing it.
         */
        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        @Nullable
        public final String getAccountName() {
            return this.accountName;
        }

        @Nullable
        public final String getAccountNumber() {
            return this.accountNumber;
        }

        @Nullable
        public final AccountType getAccountType() {
            return this.accountType;
        }

        @Nullable
        public final Amount2 getAmount() {
            return this.amount;
        }

        @Nullable
        public final ParcelableMarker2 getParentProduct() {
            return this.parentProduct;
        }

        @Nullable
        public final ParcelableMarker2 getProduct() {
            return this.product;
        }
    }
}
