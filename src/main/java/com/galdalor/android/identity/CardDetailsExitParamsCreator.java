/*
 * Recreates CardDetailsExitParams from a Parcel for Android's Parcelable machinery, with newArray
 * backing typed-array reads.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the action id, then the card written in place by CardItem2.writeToParcel.
 */
public final class CardDetailsExitParamsCreator implements Parcelable.Creator<CardDetailsExitParams> {
    @Override
    @NotNull
    public final CardDetailsExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String actionId = parcel.readString();
        // CardItem2.CREATOR reads the card straight after the action id, so the card's fields must
        // follow that string in the parcel with no presence flag before them.
        return new CardDetailsExitParams(actionId, CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final CardDetailsExitParams[] newArray(int size) {
        return new CardDetailsExitParams[size];
    }
}
