package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TransactionDetailsQuickActionItemsBottomSheetFragmentArgs back in the order its writeToParcel writes it.
 */
public final class TransactionDetailsQuickActionItemsArgsCreator implements Parcelable.Creator<TransactionDetailsQuickActionItemsBottomSheetFragmentArgs> {
    @Override
    @NotNull
    public TransactionDetailsQuickActionItemsBottomSheetFragmentArgs createFromParcel(@NotNull Parcel parcel) {
        // The item's own fields, with no presence flag.
        return new TransactionDetailsQuickActionItemsBottomSheetFragmentArgs(TransactionItem.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public TransactionDetailsQuickActionItemsBottomSheetFragmentArgs[] newArray(int size) {
        return new TransactionDetailsQuickActionItemsBottomSheetFragmentArgs[size];
    }
}
