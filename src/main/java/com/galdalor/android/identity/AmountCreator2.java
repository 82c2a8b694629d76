/*
 * Parcelable creator that rebuilds a ParcelableAmount from a parcel and allocates typed arrays of
 * it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AmountCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final ParcelableAmount createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a string and then a serialized BigDecimal, so the writer must use that order. The
        // third constructor argument is always null.
        return new ParcelableAmount(parcel.readString(), (BigDecimal) parcel.readSerializable(), null);
    }

    @Override
    @NotNull
    public final ParcelableAmount[] newArray(int size) {
        return new ParcelableAmount[size];
    }
}
