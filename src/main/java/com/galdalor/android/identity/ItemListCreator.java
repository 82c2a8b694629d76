/*
 * A Parcelable creator that rebuilds TravelNoticeDetailsScreenEntryParams from a parcel holding an
 * int count followed by that many CardItem2 records, each read with CardItem2.CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TravelNoticeDetailsScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The count must come first in the parcel; a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int size = parcel.readInt();
        ArrayList<CardItem2> arrayList = new ArrayList<>(size);
        int i = 0;
        // Each pass reads one card and moves to the next index; the loop stops when it equals the count.
        while (i != size) {
            arrayList.add(CardItem2.CREATOR.createFromParcel(parcel));
            i++;
        }
        return new TravelNoticeDetailsScreenEntryParams(arrayList);
    }

    @Override
    @NotNull
    public final TravelNoticeDetailsScreenEntryParams[] newArray(int size) {
        // Returns an array of nulls of the given size.
        return new TravelNoticeDetailsScreenEntryParams[size];
    }
}
