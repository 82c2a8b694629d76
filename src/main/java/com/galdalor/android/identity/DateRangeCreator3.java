/*
 * Rebuilds a DateRangeValidator from a parcel by reading two serialized LocalDate values and
 * passing them to the constructor in the order read. newArray supplies the typed array that
 * Android's Parcelable machinery requests.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeCreator3 implements Parcelable.Creator<DateRangeValidator> {
    @Override
    @NotNull
    public final DateRangeValidator createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object readSerializable = parcel.readSerializable();
        LocalDate localDate = (LocalDate) readSerializable;
        // Parcel values come back in the order they were written, so this second read must follow
        // the first; swapping them would swap the two dates.
        Object readSerializable2 = parcel.readSerializable();
        return new DateRangeValidator(localDate, (LocalDate) readSerializable2);
    }

    @Override
    @NotNull
    public final DateRangeValidator[] newArray(int size) {
        return new DateRangeValidator[size];
    }
}
