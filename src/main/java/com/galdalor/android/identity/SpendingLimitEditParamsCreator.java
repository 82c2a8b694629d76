/*
 * A Parcelable.Creator that null-checks the parcel, lets CardSpendingLimit's creator read the
 * single limit, and wraps it in SpendingLimitEditParams. newArray allocates typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds SpendingLimitEditParams: the parcel holds only the limit, as CardSpendingLimit wrote it.
 */
public final class SpendingLimitEditParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final SpendingLimitEditParams createFromParcel(@NotNull Parcel parcel) {
        // A null parcel throws NullPointerException here, before anything is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SpendingLimitEditParams(CardSpendingLimit.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final SpendingLimitEditParams[] newArray(int size) {
        return new SpendingLimitEditParams[size];
    }
}
