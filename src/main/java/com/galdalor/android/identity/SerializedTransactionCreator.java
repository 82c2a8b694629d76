/*
 * Parcelable.Creator that rebuilds a SpendingCategory by reading, in a fixed order, a nullable
 * integer, a string, a Money, two serialized BigDecimals and a nullable string map. That order
 * must match the order the writer used, or every later field is misread.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedTransactionCreator implements Parcelable.Creator<SpendingCategory> {
    @Override
    @NotNull
    public final SpendingCategory createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        LinkedHashMap<String, String> map = null;
        // A nullable integer is stored as a flag int and then the value; a flag of 0 means null
        // and no value follows, e.g. flag 1 then 42 gives 42.
        Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String stringValue = parcel.readString();
        // Money is read in place through its own CREATOR, which consumes its fields from the same
        // parcel position.
        Money money = Money.CREATOR.createFromParcel(parcel);
        BigDecimal firstDecimal = (BigDecimal) parcel.readSerializable();
        BigDecimal secondDecimal = (BigDecimal) parcel.readSerializable();
        // The map uses the same null flag, then its size; each entry is a key string and a value string.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            // The map keeps insertion order, so entries come back in the order they were read; a
            // size of 0 gives an empty, non-null map.
            map = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                map.put(parcel.readString(), parcel.readString());
            }
        }
        return new SpendingCategory(intValue, stringValue, money, firstDecimal, secondDecimal, map);
    }

    @Override
    @NotNull
    public final SpendingCategory[] newArray(int size) {
        // Returns an array of the requested size filled with nulls.
        return new SpendingCategory[size];
    }
}
