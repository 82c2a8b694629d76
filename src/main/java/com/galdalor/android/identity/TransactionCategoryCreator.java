/*
 * Rebuilds a TransactionCategory from a Parcel: an int id and five strings are read in sequence,
 * then an optional parent id and an optional sub-category list, each behind its own presence int.
 * Any change in order or count of reads must match the writer.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reads TransactionCategory back in the order its writeToParcel writes it.
 */
public final class TransactionCategoryCreator implements Parcelable.Creator<TransactionCategory> {
    @Override
    @NotNull
    public TransactionCategory createFromParcel(@NotNull Parcel parcel) {
        int categoryId = parcel.readInt();
        // Parcel.readString returns null for a string written as null, so these five fields may be
        // null.
        String categoryName = parcel.readString();
        String categoryType = parcel.readString();
        String externalId = parcel.readString();
        String transactionId = parcel.readString();
        String iconLocation = parcel.readString();
        // 0/1 presence flags come before the parent id and before the sub-category list.
        Integer parentId = parcel.readInt() == 0 ? null : parcel.readInt();
        List<TransactionSubCategory> subCategories = null;
        // A zero flag leaves subCategories null rather than empty; a nonzero flag is followed by a
        // count and that many sub-categories.
        if (parcel.readInt() != 0) {
            // With a count of 2, TransactionSubCategory's creator reads two entries in turn from
            // the same parcel.
            int count = parcel.readInt();
            subCategories = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                subCategories.add(TransactionSubCategory.CREATOR.createFromParcel(parcel));
            }
        }
        return new TransactionCategory(categoryId, categoryName, categoryType, externalId, transactionId, iconLocation, parentId, subCategories);
    }

    @Override
    @NotNull
    public TransactionCategory[] newArray(int size) {
        return new TransactionCategory[size];
    }
}
