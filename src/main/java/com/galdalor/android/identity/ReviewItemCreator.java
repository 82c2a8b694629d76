/*
 * Rebuilds ExitParams2 objects from a Parcel and allocates ExitParams2 arrays for Android's parcel
 * handling.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewItemCreator implements Parcelable.Creator<ExitParams2> {
    @Override
    @NotNull
    public final ExitParams2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Values must be read in the order they were written: one int, then two strings. A
        // mismatch shifts every later field.
        int number = parcel.readInt();
        String firstValue = parcel.readString();
        String secondValue = parcel.readString();
        return new ExitParams2(number, firstValue, secondValue);
    }

    @Override
    @NotNull
    public final ExitParams2[] newArray(int size) {
        return new ExitParams2[size];
    }
}
