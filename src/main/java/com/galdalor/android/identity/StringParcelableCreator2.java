/*
 * Parcelable.Creator that rebuilds an UnlinkNavigationParams by reading a single string from the
 * parcel and allocates typed arrays of that type.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringParcelableCreator2 implements Parcelable.Creator {

    public StringParcelableCreator2() {
    }

    @NotNull
    @Override
    public final UnlinkNavigationParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, so the writing side must have written a single string at this
        // position.
        return new UnlinkNavigationParams(parcel.readString());
    }

    @NotNull
    @Override
    public final UnlinkNavigationParams[] newArray(int size) {
        // The elements of the new array all start as null.
        return new UnlinkNavigationParams[size];
    }
}
