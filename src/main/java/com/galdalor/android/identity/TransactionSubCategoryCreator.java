/*
 * Rebuilds TransactionSubCategory from a Parcel for Android's Parcelable machinery. Seven values
 * are read in a fixed order (an int id, five strings, then an optional parent id) and go straight
 * into the constructor, and newArray makes typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TransactionSubCategory back in the order its writeToParcel writes it.
 */
public final class TransactionSubCategoryCreator implements Parcelable.Creator<TransactionSubCategory> {
    @Override
    @NotNull
    public TransactionSubCategory createFromParcel(@NotNull Parcel parcel) {
        // categoryId is a plain int with no presence flag, so it is always read as a value. Only
        // parentId can come back null.
        int categoryId = parcel.readInt();
        String categoryName = parcel.readString();
        String categoryType = parcel.readString();
        String externalId = parcel.readString();
        String transactionId = parcel.readString();
        String iconLocation = parcel.readString();
        // A 0/1 presence flag comes before the parent id.
        Integer parentId = parcel.readInt() == 0 ? null : parcel.readInt();
        return new TransactionSubCategory(categoryId, categoryName, categoryType, externalId, transactionId, iconLocation, parentId);
    }

    @Override
    @NotNull
    public TransactionSubCategory[] newArray(int size) {
        return new TransactionSubCategory[size];
    }
}
