/*
 * Rebuilds a TravelNotice2 from a Parcel by reading fields in a fixed order that must match the
 * order in which they were written. That order is a string, a string list, a map from string to
 * string list, two LocalDates, an optional contact and an optional string-to-string map.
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

public final class TravelNoticeCreator implements Parcelable.Creator<TravelNotice2> {
    @Override
    @NotNull
    public final TravelNotice2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        ArrayList<String> stringList = parcel.createStringArrayList();
        // The map size comes before its entries; a size of 2 means two rounds, each reading a key
        // and then a list.
        int mapSize = parcel.readInt();
        // LinkedHashMap keeps entries in parcel order; a repeated key replaces the earlier list.
        AbstractMap map = new LinkedHashMap<>(mapSize);
        int index = 0;
        for (int i2 = 0; i2 != mapSize; i2++) {
            map.put(parcel.readString(), parcel.createStringArrayList());
        }
        LocalDate firstDate = (LocalDate) parcel.readSerializable();
        LocalDate secondDate = (LocalDate) parcel.readSerializable();
        // An int flag comes before each optional part: 0 means null with nothing more to read, and
        // any other value means the part follows.
        TravelNoticeContact details = parcel.readInt() == 0 ? null : TravelNoticeContact.CREATOR.createFromParcel(parcel);
        LinkedHashMap<String, String> stringMap;
        if (parcel.readInt() == 0) {
            stringMap = null;
        } else {
            // The string map carries its own size after the flag; each entry is a key read
            // followed by a value read.
            int stringMapSize = parcel.readInt();
            stringMap = new LinkedHashMap<>(stringMapSize);
            for (; index != stringMapSize; index++) {
                stringMap.put(parcel.readString(), parcel.readString());
            }
        }
        return new TravelNotice2(readString, stringList, map, firstDate, secondDate, details, stringMap);
    }

    @Override
    @NotNull
    public final TravelNotice2[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new TravelNotice2[size];
    }
}
