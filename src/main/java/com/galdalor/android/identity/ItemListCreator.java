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
        // The element count is written before the items and also sizes the list; a negative count
        // makes the ArrayList constructor throw.
        int size = parcel.readInt();
        ArrayList<CardItem2> arrayList = new ArrayList<>(size);
        int i = 0;
        // The helper returns the next index, and the loop stops only when it equals the count.
        while (i != size) {
            i = ParcelHelper.readParcelableListEntry(CardItem2.CREATOR, parcel, arrayList, i, 1);
        }
        return new TravelNoticeDetailsScreenEntryParams(arrayList);
    }

    @Override
    @NotNull
    public final TravelNoticeDetailsScreenEntryParams[] newArray(int i) {
        return new TravelNoticeDetailsScreenEntryParams[i];
    }
}
