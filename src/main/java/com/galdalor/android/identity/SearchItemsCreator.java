/*
 * Rebuilds TravelDestinationSelectionScreenExitParams from a parcel by reading a count and then
 * that many TravelDestination entries through TravelDestination.CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemsCreator implements Parcelable.Creator<TravelDestinationSelectionScreenExitParams> {
    @Override
    @NotNull
    public final TravelDestinationSelectionScreenExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The count must come before the items; a count of 0 reads nothing and yields an empty
        // list, while a negative count makes the ArrayList constructor throw before any item is
        // read.
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        while (i != size) {
            arrayList.add(TravelDestination.CREATOR.createFromParcel(parcel));
            i++;
        }
        return new TravelDestinationSelectionScreenExitParams(arrayList);
    }

    @Override
    @NotNull
    public final TravelDestinationSelectionScreenExitParams[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new TravelDestinationSelectionScreenExitParams[size];
    }
}
