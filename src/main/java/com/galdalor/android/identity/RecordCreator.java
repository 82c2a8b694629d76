/*
 * Rebuilds an AccountLimit from a Parcel in a fixed order: two strings, then a flag where 0 means
 * a null map, otherwise a size and that many entries in a LinkedHashMap that keeps parcel order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final AccountLimit createFromParcel(@NotNull Parcel parcel) {
        LinkedHashMap<String, String> linkedHashMap;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int readInt = parcel.readInt();
            LinkedHashMap<String, String> linkedHashMap2 = new LinkedHashMap<>(readInt);
            int i = 0;
            while (i != readInt) {
                // Reads a key and lets IntHashHelper.readEntry return the next index; the loop
                // ends only when that equals readInt.
                i = IntHashHelper.readEntry(parcel, linkedHashMap2, parcel.readString(), i, 1);
            }
            linkedHashMap = linkedHashMap2;
        }
        return new AccountLimit(readString, readString2, linkedHashMap);
    }

    @Override
    @NotNull
    public final AccountLimit[] newArray(int i) {
        return new AccountLimit[i];
    }
}
