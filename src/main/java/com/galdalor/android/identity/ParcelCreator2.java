package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads ActivateCardSuccessExitParams back in the order its writeToParcel writes it.
 */
public final class ParcelCreator2 implements Parcelable.Creator<ActivateCardSuccessExitParams> {
    @Override
    @NotNull
    public ActivateCardSuccessExitParams createFromParcel(@NotNull Parcel parcel) {
        // A 0/1 presence flag comes before the card.
        return new ActivateCardSuccessExitParams(parcel.readInt() == 0 ? null : CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public ActivateCardSuccessExitParams[] newArray(int size) {
        return new ActivateCardSuccessExitParams[size];
    }
}
