/*
 * Rebuilds a TravelNoticeDetailsScreenOnReviewExitParams from a Parcel. It reads, in fixed order,
 * a string list, an entry count, that many key and string-list pairs, two serialized LocalDates
 * and a string, so the writer must use the same order. newArray only allocates the typed array.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StatementFilterCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TravelNoticeDetailsScreenOnReviewExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList list = parcel.createStringArrayList();
        int size = parcel.readInt();
        // LinkedHashMap keeps the entries in the order they were written.
        AbstractMap map = new LinkedHashMap(size);
        int index = 0;

        do {
            // With size 0 the map stays empty and the remaining fields are read at once.
            if (index == size) {
                return new TravelNoticeDetailsScreenOnReviewExitParams(list, map, (LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable(), parcel.readString());
            }

            map.put(parcel.readString(), parcel.createStringArrayList());
            ++index;
        } while(true);
    }

    @Override
    @NotNull
    public final TravelNoticeDetailsScreenOnReviewExitParams[] newArray(int size) {
        return new TravelNoticeDetailsScreenOnReviewExitParams[size];
    }
}
