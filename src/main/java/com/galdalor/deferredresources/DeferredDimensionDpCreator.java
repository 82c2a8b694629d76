/*
 * Rebuilds DeferredDimension.Dp objects from a Parcel and allocates typed arrays of them for the
 * Parcelable framework.
 */
package com.galdalor.deferredresources;

import android.os.Parcel;
import android.os.Parcelable;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredDimensionDpCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final DeferredDimension.Dp createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only one int is read, so the parcel must be positioned at that int; a misaligned parcel
        // yields a wrong value rather than an error.
        return new DeferredDimension.Dp(parcel.readInt());
    }

    @Override
    @NotNull
    public final DeferredDimension.Dp[] newArray(int size) {
        return new DeferredDimension.Dp[size];
    }
}
