/*
 * Recreates the ParcelableMarker singleton from a Parcel. The int it wrote is read and discarded
 * so the parcel position stays aligned for whatever follows.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMarkerCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ParcelableMarker createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the one int ParcelableMarker writes; the shared INSTANCE is always returned.
        parcel.readInt();
        return ParcelableMarker.INSTANCE;
    }

    @Override
    @NotNull
    public final ParcelableMarker[] newArray(int size) {
        // The array's slots start as null for the caller to fill.
        return new ParcelableMarker[size];
    }
}
