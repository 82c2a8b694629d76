/*
 * Rebuilds UserPreferences from a parcel in a fixed order: a string, two optional booleans, then
 * an optional string map. Each optional field is preceded by an int presence marker, where 0 means
 * null, so the writer must use the same order and markers.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableConfigCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final UserPreferences createFromParcel(@NotNull Parcel parcel) {
        Boolean bool;
        LinkedHashMap<String, String> map;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        Boolean bool2 = null;
        // Reads a presence marker, then the value. For example, the ints 1, 0 give Boolean false,
        // while a single 0 gives null and no value int is read.
        if (parcel.readInt() == 0) {
            bool = null;
        } else {
            bool = Boolean.valueOf(parcel.readInt() != 0);
        }
        if (parcel.readInt() != 0) {
            bool2 = Boolean.valueOf(parcel.readInt() != 0);
        }
        // The map is encoded as marker, size, then size entries. A LinkedHashMap keeps entries in
        // the order they were written.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(size);
            // each step reads the value for the given key and returns the next index
            for (int i = 0; i != size; i = ParcelMaps.putStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {
            }
            map = linkedHashMap;
        } else {
            map = null;
        }
        return new UserPreferences(readString, bool, bool2, map);
    }

    @Override
    @NotNull
    public final UserPreferences[] newArray(int i) {
        return new UserPreferences[i];
    }
}
