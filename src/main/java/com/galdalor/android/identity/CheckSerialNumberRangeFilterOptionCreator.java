/*
 * Android's parcel factory for CheckSerialNumberRangeFilterOption: createFromParcel rebuilds one
 * range from its optional minimum and maximum, and newArray gives an array of empty slots for
 * typed array reads.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CheckSerialNumberRangeFilterOptionCreator implements Parcelable.Creator<CheckSerialNumberRangeFilterOption> {

    @Override
    @NotNull
    public final CheckSerialNumberRangeFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Min then max, each a presence flag (0 for null) followed by the value, as writeToParcel wrote them.
        Long min = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        Long max = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        // Either bound may come back null, so an open-ended range such as "from 1000, no upper
        // limit" survives the round trip.
        return new CheckSerialNumberRangeFilterOption(min, max);
    }

    @Override
    @NotNull
    public final CheckSerialNumberRangeFilterOption[] newArray(int size) {
        return new CheckSerialNumberRangeFilterOption[size];
    }
}
