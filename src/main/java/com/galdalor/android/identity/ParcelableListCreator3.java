/*
 * Reconstructs an OverviewItem from a parcel laid out as an int count followed by that many Pocket
 * entries, read in order with Pocket.CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Parcelable} creator that reads an {@link OverviewItem} holding a list of {@link Pocket} entries.
 */
public final class ParcelableListCreator3 implements Parcelable.Creator<OverviewItem> {
    @Override
    @NotNull
    public final OverviewItem createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int size = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList<Pocket> arrayList = new ArrayList<>(size);
        int index = 0;
        // The loop ends only when the helper's returned index equals size exactly.
        while (index != size) {
            index = ParcelHelper.readParcelableListEntry(Pocket.CREATOR, parcel, arrayList, index, 1);
        }
        return new OverviewItem(arrayList);
    }

    @Override
    @NotNull
    public final OverviewItem[] newArray(int size) {
        return new OverviewItem[size];
    }
}
