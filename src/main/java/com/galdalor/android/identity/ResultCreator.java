package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates {@link ConfirmPinScreenArgs} instances from a {@link Parcel}.
 */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ConfirmPinScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must mirror the write order: the card first, then the two char arrays
        // in the same sequence.
        return new ConfirmPinScreenArgs(CardItem2.CREATOR.createFromParcel(parcel), parcel.createCharArray(), parcel.createCharArray());
    }

    @Override
    @NotNull
    public final ConfirmPinScreenArgs[] newArray(int size) {
        // The new array holds only nulls.
        return new ConfirmPinScreenArgs[size];
    }
}
