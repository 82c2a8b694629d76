/*
 * Rebuilds AddMoneySuccessEntryParams from a parcel by handing the parcel in turn to the pocket's
 * creator and to the amount's creator.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the pocket first, then the transferred amount, in the order AddMoneySuccessEntryParams.writeToParcel writes them.
 */
public final class AddMoneySuccessEntryParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final AddMoneySuccessEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A parcel is read strictly in sequence, so swapping these two reads would decode the
        // amount from the pocket's bytes.
        return new AddMoneySuccessEntryParams(Pocket.CREATOR.createFromParcel(parcel), (Amount4) Amount4.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final AddMoneySuccessEntryParams[] newArray(int size) {
        return new AddMoneySuccessEntryParams[size];
    }
}
