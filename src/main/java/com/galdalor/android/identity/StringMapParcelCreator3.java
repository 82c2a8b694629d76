/*
 * Parcelable creator that rebuilds an Item from a parcel laid out as an int count followed by that
 * many string-keyed entries. The entries go into a LinkedHashMap, which keeps their parcel order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapParcelCreator3 implements Parcelable.Creator<Item> {
    @Override
    @NotNull
    public final Item createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        // The count is also the initial capacity, so a negative count makes the LinkedHashMap
        // constructor throw IllegalArgumentException before any entry is read.
        LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
        // Each step stores one entry under the key just read and returns the next index.
        for (int i = 0; i != readInt; i = ParcelMapReader.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {
        }
        return new Item(linkedHashMap);
    }

    @Override
    @NotNull
    public final Item[] newArray(int i) {
        // Every slot of the returned array starts as null.
        return new Item[i];
    }
}
