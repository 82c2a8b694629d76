/*
 * Rebuilds a ParcelableRecord from a parcel and creates typed arrays of it for the Android
 * Parcelable machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class  PfeCreator implements Parcelable.Creator {
    @Override
    @NotNull 
    public final ParcelableRecord createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads happen in a fixed order: the source, one int, then a count followed by that many
        // values, and this must match the order the record was written in.
        RecordSource readValue = (RecordSource) parcel.readValue(ParcelableRecord.class.getClassLoader());
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList list = new ArrayList(readInt2);
        int i = 0;
        while (i != readInt2) {
            list.add(parcel.readValue(ParcelableRecord.class.getClassLoader()));
            i++;
        }
        return new ParcelableRecord(readValue, readInt, list);
    }

    @Override
    @NotNull 
    public final ParcelableRecord[] newArray(int i) {
        return new ParcelableRecord[i];
    }
}
