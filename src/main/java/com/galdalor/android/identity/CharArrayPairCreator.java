/*
 * Rebuilds EnterCvvExitParams from a Parcel by reading a card item and then a char array, and
 * creates typed arrays for the Parcelable machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayPairCreator implements Parcelable.Creator<EnterCvvExitParams> {

    @Override
    @NotNull
    public final EnterCvvExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The card item is read before the char array, so the parcel must have been written in
        // that same order.
        return new EnterCvvExitParams(CardItem2.CREATOR.createFromParcel(parcel), parcel.createCharArray());
    }

    @Override
    @NotNull
    public final EnterCvvExitParams[] newArray(int size) {
        return new EnterCvvExitParams[size];
    }
}
