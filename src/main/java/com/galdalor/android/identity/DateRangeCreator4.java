/*
 * Parcelable creator that rebuilds a DateRangeValidator2 by reading two serialized LocalDate
 * values in order. The first one read becomes the first constructor argument, so the writer must
 * serialize them in that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeCreator4 implements Parcelable.Creator {
    @Override
    @NotNull
    public final DateRangeValidator2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DateRangeValidator2((LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override
    @NotNull
    public final DateRangeValidator2[] newArray(int size) {
        return new DateRangeValidator2[size];
    }
}
