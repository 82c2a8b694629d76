/*
 * Parcelable argument object that wraps one non-null TransactionItem, with equality and hashing
 * based on that item alone. writeToParcel hands all writing to the item, and CREATOR rebuilds the
 * object. A nested Builder collects the item in a settable field before build creates the
 * arguments.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailsQuickActionItemsBottomSheetFragmentArgs implements Parcelable {

    /**
     * The platform calls this to rebuild instances, so its reads must match the layout that
     * writeToParcel produces.
     */
    @NotNull
    public static final android.os.Parcelable.Creator<TransactionDetailsQuickActionItemsBottomSheetFragmentArgs> CREATOR = new TransactionDetailsQuickActionItemsArgsCreator();

    @NotNull
    private final TransactionItem transactionItem;

    public TransactionDetailsQuickActionItemsBottomSheetFragmentArgs(@NotNull TransactionItem transactionItem) {
        Intrinsics.checkNotNullParameter(transactionItem, "transactionItem");
        this.transactionItem = transactionItem;
    }

    @NotNull
    public final TransactionItem getTransactionItem() {
        return this.transactionItem;
    }

    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionDetailsQuickActionItemsBottomSheetFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionItem, ((TransactionDetailsQuickActionItemsBottomSheetFragmentArgs) other).transactionItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals, which compares only the item.
        return this.transactionItem.hashCode();
    }

    @NotNull
    public String toString() {
        return "TransactionDetailsQuickActionItemsBottomSheetFragmentArgs(transactionItem=" + this.transactionItem + ')';
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the item's own data, with nothing before or after it, so the creator must
        // read a TransactionItem in that same layout.
        this.transactionItem.writeToParcel(out, flags);
    }

    public static final class Builder {
        /**
         * Public and initially null, so it can also be set directly without the setter's null
         * check.
         */
        public TransactionItem transactionItem;

        /**
         * Fails if the transaction item has not been set.
         */
        @NotNull
        public final TransactionDetailsQuickActionItemsBottomSheetFragmentArgs build() {
            return new TransactionDetailsQuickActionItemsBottomSheetFragmentArgs(getTransactionItem());
        }

        @NotNull
        public final TransactionItem getTransactionItem() {
            // A null field leads to throwUninitializedPropertyAccessException, which throws
            // UninitializedPropertyAccessException naming transactionItem.
            TransactionItem item = this.transactionItem;
            if (item != null) {
                return item;
            }
            Intrinsics.throwUninitializedPropertyAccessException("transactionItem");
            // Not reached, because the call above throws.
            return null;
        }

        public final void setTransactionItem(@NotNull TransactionItem item) {
            Intrinsics.checkNotNullParameter(item, "<set-?>");
            // Overwrites any earlier item, so the last one set is the one build uses.
            this.transactionItem = item;
        }
    }
}
