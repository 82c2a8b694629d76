/*
 * Rebuilds the PIN-success exit parameters, including their optional card, from a parcel for
 * Android's Parcelable machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads RequestPinSuccessExitParams back in the order its writeToParcel writes it. */
public final class RequestPinSuccessExitParamsCreator implements Parcelable.Creator<RequestPinSuccessExitParams> {
    @Override
    @NotNull
    public final RequestPinSuccessExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // An int flag comes before the card. If the flag is 0, no card was written and the params
        // get null. Any other value means a CardItem2 follows, and its CREATOR reads it.
        return new RequestPinSuccessExitParams(parcel.readInt() == 0 ? null : CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final RequestPinSuccessExitParams[] newArray(int size) {
        return new RequestPinSuccessExitParams[size];
    }
}
