/*
 * Rebuilds AggregatedData from a Parcel by reading its fields in a fixed order: a size-prefixed
 * CardItem2 list, a size-prefixed map from strings to string lists, two serialized LocalDate
 * values and a label. The writer must use exactly this order, or every later read is misaligned.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AggregatedDataCreator implements Parcelable.Creator {

    @NotNull
    public final AggregatedData createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int size = parcel.readInt();
        ArrayList<CardItem2> list = new ArrayList<>(size);

        // The loop body is empty: readItem gets the index and a step of 1, and its return value
        // becomes the next index; a size of 0 reads no items.
        for (int index = 0; index != size; index = ParcelFieldReader.readItem(CardItem2.CREATOR, parcel, list, index, 1)) {
        }

        int mapSize = parcel.readInt();
        // Insertion order follows the parcel; a repeated key would replace the earlier list.
        LinkedHashMap map = new LinkedHashMap(mapSize);

        for (int index = 0; index != mapSize; ++index) {
            map.put(parcel.readString(), parcel.createStringArrayList());
        }

        // Dates travel through Java serialization, so the cast fails if another serialized type
        // sits at this position.
        LocalDate startDate = (LocalDate) parcel.readSerializable();
        LocalDate endDate = (LocalDate) parcel.readSerializable();
        String label = parcel.readString();
        return new AggregatedData(list, map, startDate, endDate, label);
    }

    @NotNull
    public final AggregatedData[] newArray(int size) {
        return new AggregatedData[size];
    }
}
