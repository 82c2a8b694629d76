/*
 * Rebuilds a DebitCardItemData from a Parcel: six strings in order, then an optional string map.
 * The reads must follow the exact order in which the values were written, or values land in the
 * wrong fields and the map data is misread.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HeadersParcelCreator implements Parcelable.Creator<DebitCardItemData> {
    @Override
    @NotNull
    public final DebitCardItemData createFromParcel(@NotNull Parcel parcel) {
        LinkedHashMap<String, String> linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        // A zero flag means the map was written as null. Any other value is followed by the entry
        // count and then the key and value strings.
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int size = parcel.readInt();
            // LinkedHashMap keeps the entries in the order they were read from the parcel, and is
            // sized up front to the count.
            linkedHashMap = new LinkedHashMap<>(size);
            // each step stores the read key with the next string from the parcel and advances the index
            for (int i = 0; i != size; i = ParcelFieldReader.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {}
        }
        return new DebitCardItemData(readString, readString2, readString3, readString4, readString5, readString6, linkedHashMap);
    }

    @Override
    @NotNull
    public final DebitCardItemData[] newArray(int size) {
        // Called by the framework to allocate arrays; every element starts as null.
        return new DebitCardItemData[size];
    }
}
