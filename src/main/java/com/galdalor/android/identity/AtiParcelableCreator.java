/*
 * Rebuilds TravelNoticeOverviewScreenEntryParams from a Parcel. It reads a count, then that many
 * CardItem2 entries, then an int that it treats as a boolean. The reads must follow the same order
 * as the writes, or the later fields read the wrong data.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AtiParcelableCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TravelNoticeOverviewScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int size = parcel.readInt();
        // The list capacity is the count read above. A count of zero skips the loop and gives an
        // empty list.
        ArrayList<CardItem2> cardItems = new ArrayList<>(size);

        // Each reader call adds one entry to the list and yields the next index
        for (int index = 0; index != size;
                index = ParcelFieldReader.readItem(CardItem2.CREATOR, parcel, cardItems, index, 1)) {
        }

        // Any nonzero int reads as true and zero reads as false.
        boolean flag = parcel.readInt() != 0;

        return new TravelNoticeOverviewScreenEntryParams(cardItems, flag);
    }

    @Override
    @NotNull
    public final TravelNoticeOverviewScreenEntryParams[] newArray(int size) {
        return new TravelNoticeOverviewScreenEntryParams[size];
    }
}
