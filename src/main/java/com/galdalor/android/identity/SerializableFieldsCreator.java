/*
 * Parcelable creator that rebuilds PlacesRequestParameters from a parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableFieldsCreator implements Parcelable.Creator<PlacesRequestParameters> {
    @Override
    @NotNull
    public final PlacesRequestParameters createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads three serializable BigDecimals, then a string and a string list; this order must
        // match how the parcel was written, or values land in the wrong fields or the casts fail.
        return new PlacesRequestParameters((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(),
                (BigDecimal) parcel.readSerializable(), parcel.readString(), parcel.createStringArrayList());
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final PlacesRequestParameters[] newArray(int size) {
        // Array slots start as null.
        return new PlacesRequestParameters[size];
    }
}
