/*
 * Rebuilds a StringRecord from a parcel. Six strings are read in order, then an int flag: 0 means
 * a null map, and any other value is followed by a count and that many key and value pairs.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapRecordCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final StringRecord createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must match the order used when the record was written; a shift makes
        // every later field wrong.
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        LinkedHashMap<String, String> linkedHashMap = null;
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            linkedHashMap = new LinkedHashMap<>(readInt);
            int i = 0;
            while (i != readInt) {
                // Java evaluates arguments left to right, so the key is read before its value; a
                // repeated key keeps its last value.
                linkedHashMap.put(parcel.readString(), parcel.readString());
                i++;
            }
        }
        return new StringRecord(readString, readString2, readString3, readString4, readString5, readString6, linkedHashMap);
    }

    @Override
    @NotNull
    public final StringRecord[] newArray(int i) {
        return new StringRecord[i];
    }
}
