package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads ChangePinSuccessScreenExitParams back in the order its writeToParcel writes it.
 */
public final class ChangePinSuccessScreenExitParamsCreator implements Parcelable.Creator<ChangePinSuccessScreenExitParams> {
    @Override
    @NotNull
    public ChangePinSuccessScreenExitParams createFromParcel(@NotNull Parcel parcel) {
        // A 0/1 presence flag comes before the card.
        return new ChangePinSuccessScreenExitParams(parcel.readInt() == 0 ? null : CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public ChangePinSuccessScreenExitParams[] newArray(int size) {
        return new ChangePinSuccessScreenExitParams[size];
    }
}
