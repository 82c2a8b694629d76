/*
 * Recreates ConfirmPinExitParams from a parcel by reading one CardItem2 through CardItem2.CREATOR
 * at the parcel's current position and wrapping it. newArray returns an array of nulls of the
 * given size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator4 implements Parcelable.Creator<ConfirmPinExitParams> {

    @Override
    @NotNull
    public final ConfirmPinExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ConfirmPinExitParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final ConfirmPinExitParams[] newArray(int size) {
        return new ConfirmPinExitParams[size];
    }
}
