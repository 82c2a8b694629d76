/*
 * Rebuilds a CustomerAccessToken from a Parcel: first a string, then a map of string-keyed entries
 * that may be absent. The reads must follow the order in which the token was written.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapParcelCreator4 implements Parcelable.Creator<CustomerAccessToken> {
    @Override
    @NotNull
    public final CustomerAccessToken createFromParcel(@NotNull Parcel parcel) {
        LinkedHashMap linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        // An int of 0 marks a null map. Any other value means that an entry count and that many
        // entries follow.
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int readInt = parcel.readInt();
            // The map is sized to the count, and LinkedHashMap keeps the entries in the order they
            // were read.
            linkedHashMap = new LinkedHashMap<>(readInt);
            // each step stores one entry keyed by the string read here and returns the next index
            for (int i = 0; i != readInt; i = ParcelFieldReader.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {
            }
        }
        return new CustomerAccessToken(string, linkedHashMap);
    }

    @Override
    @NotNull
    public final CustomerAccessToken[] newArray(int size) {
        return new CustomerAccessToken[size];
    }
}
