/*
 * Turns a parcel back into WithdrawSuccessParams by handing it to the pocket and amount creators
 * in turn, and gives the framework typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the pocket first, then the transferred amount, in the order WithdrawSuccessParams.writeToParcel writes them.
 */
public final class WithdrawMoneySuccessEntryParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final WithdrawSuccessParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each nested creator consumes its own fields, leaving the parcel's read position at the
        // next one.
        return new WithdrawSuccessParams(Pocket.CREATOR.createFromParcel(parcel), (Amount4) Amount4.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final WithdrawSuccessParams[] newArray(int size) {
        return new WithdrawSuccessParams[size];
    }
}
