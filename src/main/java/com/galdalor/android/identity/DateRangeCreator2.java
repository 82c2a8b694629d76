/*
 * Rebuilds a DateRange from two serialized LocalDate values.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final DateRange createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the first value read becomes the first
        // constructor argument. This must match the write order. A null written value gives null.
        return new DateRange((LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override
    @NotNull
    public final DateRange[] newArray(int size) {
        return new DateRange[size];
    }
}
