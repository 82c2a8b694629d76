/*
 * Parcel creator that rebuilds the exit params from one card item, read at the parcel's current
 * position through the card item's own creator, and allocates typed arrays of a given size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardNoAddressFoundExitParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ReplaceCardNoAddressFoundExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ReplaceCardNoAddressFoundExitParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final ReplaceCardNoAddressFoundExitParams[] newArray(int size) {
        return new ReplaceCardNoAddressFoundExitParams[size];
    }
}
