/*
 * Rebuilds ChangePinParams from a parcel by reading, in order, a CardItem2 through its own creator
 * and then two char arrays, so the writing side must use the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExitParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ChangePinParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ChangePinParams(CardItem2.CREATOR.createFromParcel(parcel), parcel.createCharArray(), parcel.createCharArray());
    }

    @Override
    @NotNull
    public final ChangePinParams[] newArray(int size) {
        return new ChangePinParams[size];
    }
}
