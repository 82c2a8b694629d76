/*
 * A Parcelable.Creator that rebuilds a SpendingCategoryTotal by reading fields strictly in
 * sequence. The total and each category are handed to their own creators, and newArray allocates
 * typed arrays for the framework.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Reads SpendingCategoryTotal back in the order its writeToParcel writes it.
 */
public final class SpendingCategoryTotalCreator implements Parcelable.Creator<SpendingCategoryTotal> {
    @Override
    @NotNull
    public SpendingCategoryTotal createFromParcel(@NotNull Parcel parcel) {
        // The total, the category count and categories, then the optional additions (0/1 flag, size, pairs).
        Money total = Money.CREATOR.createFromParcel(parcel);
        // The count sizes the list, so a count of 0 yields an empty list rather than null.
        int count = parcel.readInt();
        List<SpendingCategory> categoryItems = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            categoryItems.add(SpendingCategory.CREATOR.createFromParcel(parcel));
        }
        Map<String, String> additions = null;
        // A 0 flag leaves additions null, which differs from an empty map written with size 0.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // LinkedHashMap keeps the pairs in written order. A repeated key keeps its first
            // position but takes the later value.
            additions = new LinkedHashMap<>(size);
            for (int index = 0; index < size; index++) {
                additions.put(parcel.readString(), parcel.readString());
            }
        }
        return new SpendingCategoryTotal(total, categoryItems, additions);
    }

    @Override
    @NotNull
    public SpendingCategoryTotal[] newArray(int size) {
        return new SpendingCategoryTotal[size];
    }
}
