/*
 * A Parcelable creator that rebuilds a GeoCoordinates pair from two serialized BigDecimals;
 * newArray serves typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads latitude, then longitude, as GeoCoordinates.writeToParcel writes them.
 */
public final class GeoCoordinatesCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final GeoCoordinates createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the first read fills the first constructor
        // slot; either value may be null.
        return new GeoCoordinates((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
    }

    @Override
    @NotNull
    public final GeoCoordinates[] newArray(int size) {
        return new GeoCoordinates[size];
    }
}
