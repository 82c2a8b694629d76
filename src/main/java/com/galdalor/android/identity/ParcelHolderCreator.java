/*
 * Recreates a ParcelHolder from a Parcel by reading one nested Parcelable with ParcelHolder's
 * class loader and casting it to ParcelableMarker2. newArray supplies the typed, null-filled array
 * that Android requires for parcel arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelHolderCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ParcelHolder createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ParcelHolder((ParcelableMarker2)parcel.readParcelable(ParcelHolder.class.getClassLoader()));
    }

    @Override
    @NotNull
    public final ParcelHolder[] newArray(int size) {
        return new ParcelHolder[size];
    }
}
