/*
 * Parcelable creator that rebuilds a ParcelableMapItem from three strings and an optional
 * string-keyed map, read from the parcel in a fixed order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMapCreator3 implements Parcelable.Creator<ParcelableMapItem> {

    @Override
    @NotNull
    public final ParcelableMapItem createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        LinkedHashMap map = null;
        // A zero int means no map; otherwise an entry count follows and each entry starts with its
        // key string. Example: 1 then 2 creates a LinkedHashMap for two entries, filled in parcel
        // order.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            map = new LinkedHashMap(readInt);
            // Each step reads one entry into the map and returns the next index.
            for (int i = 0; i != readInt; i = ParcelMapReader.putNext(parcel, map, parcel.readString(), i, 1)) {
            }
        }
        return new ParcelableMapItem(readString, readString2, readString3, map, null);
    }

    @Override
    @NotNull
    public final ParcelableMapItem[] newArray(int i) {
        return new ParcelableMapItem[i];
    }
}
