/*
 * Rebuilds a DateFilterSelection from a Parcel by reading two serialized LocalDate values in turn,
 * so the writer must store them in the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeCreator implements Parcelable.Creator<DateFilterSelection> {
    @Override
    @NotNull
    public final DateFilterSelection createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The first value read becomes the first constructor argument; a null written to the
        // parcel reads back as null.
        return new DateFilterSelection((LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
    }

    @Override
    @NotNull
    public final DateFilterSelection[] newArray(int size) {
        return new DateFilterSelection[size];
    }
}
