/*
 * Rebuilds TravelDestinationRegion values from a parcel as two strings, and allocates arrays of
 * them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final TravelDestinationRegion createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The two reads run left to right, so the first string written becomes the first
        // constructor argument.
        return new TravelDestinationRegion(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final TravelDestinationRegion[] newArray(int size) {
        return new TravelDestinationRegion[size];
    }
}
