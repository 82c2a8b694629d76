/*
 * Rebuilds RequestPinExitParams from a Parcel by reading a card item through its own creator and
 * then a char array, so whatever wrote the parcel must have put them in that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayParcelCreator implements Parcelable.Creator<RequestPinExitParams> {
    @Override
    @NotNull
    public final RequestPinExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new RequestPinExitParams(CardItem2.CREATOR.createFromParcel(parcel), parcel.createCharArray());
    }

    @Override
    @NotNull
    public final RequestPinExitParams[] newArray(int size) {
        return new RequestPinExitParams[size];
    }
}
