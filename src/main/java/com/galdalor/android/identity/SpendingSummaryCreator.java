/*
 * Rebuilds a SpendingSummary from a parcel by reading fields in a fixed order. First comes the
 * amount through AmountCurrency.CREATOR, then a category count and that many categories, then a
 * presence flag and, if it is set, an entry count with string entries. The writer must produce
 * exactly this order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingSummaryCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final SpendingSummary createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        AmountCurrency amountCurrency = AmountCurrency.CREATOR.createFromParcel(parcel);
        int categoryCount = parcel.readInt();
        ArrayList<SpendingCategory> categories = new ArrayList<>(categoryCount);
        int entryIndex = 0;
        // The helper's return value becomes the next index. The loop therefore ends only when that
        // value equals categoryCount exactly, and a count of 0 reads nothing.
        for (int categoryIndex = 0; categoryIndex != categoryCount;
                categoryIndex = ParcelHelper.readParcelableListEntry(SpendingCategory.CREATOR, parcel, categories, categoryIndex, 1)) {}
        LinkedHashMap<String, String> map;
        // A zero flag marks an absent map.
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            int entryCount = parcel.readInt();
            map = new LinkedHashMap<>(entryCount);
            // Each pass reads the key string first and hands it to the helper. With entryCount 2
            // the header runs twice and then stops.
            for (; entryIndex != entryCount; entryIndex = HashCombiner.readStringMapEntry(parcel, map, parcel.readString(), entryIndex, 1)) {}
        }
        return new SpendingSummary(amountCurrency, categories, map);
    }

    @Override
    @NotNull
    public final SpendingSummary[] newArray(int size) {
        return new SpendingSummary[size];
    }
}
