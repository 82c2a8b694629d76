/*
 * A Parcelable creator for WithdrawMoneyEntryParams, rebuilt from one Pocket read with Pocket's
 * own creator.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectWrapperCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final WithdrawMoneyEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new WithdrawMoneyEntryParams(Pocket.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final WithdrawMoneyEntryParams[] newArray(int size) {
        // Returns an array of nulls of the requested size, for the Parcel framework to fill.
        return new WithdrawMoneyEntryParams[size];
    }
}
