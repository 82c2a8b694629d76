/*
 * Rebuilds UserPreferences from a Parcel, reading a string, two optional Booleans and an optional
 * string-keyed map, in that order. An int flag comes before each optional value, and 0 means the
 * value is absent. Booleans are stored as ints, where non-zero means true.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableCreatorImpl implements Parcelable.Creator<UserPreferences> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final UserPreferences createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        int i = parcel.readInt();
        Boolean boolValueOf = null;
        // Flag 1 followed by value 0 gives Boolean.FALSE; flag 0 gives null and reads nothing more
        // for this field.
        Boolean boolValueOf2 = i == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        if (parcel.readInt() != 0) {
            boolValueOf = Boolean.valueOf(parcel.readInt() != 0);
        }
        LinkedHashMap linkedHashMap = null;
        if (parcel.readInt() != 0) {
            // Entry count, also used as the map's initial capacity.
            int i2 = parcel.readInt();
            linkedHashMap = new LinkedHashMap(i2);
            int i3 = 0;
            while (i3 != i2) {
                // The helper receives the parcel, the map, the key just read, the counter and a
                // step of 1. Its return value becomes the counter, and the loop runs until that
                // equals the count.
                i3 = IntHashHelper.putStringEntry(parcel, linkedHashMap, parcel.readString(), i3, 1);
            }
        }
        return new UserPreferences(string, boolValueOf2, boolValueOf, linkedHashMap);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final UserPreferences[] newArray(int i) {
        // Array sized for Parcelable array reads; its slots start as null.
        return new UserPreferences[i];
    }
}
