package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads what AmountFilterOption.writeToParcel wrote: for min, then max, a 0/1 presence flag followed
 * by the double when the flag is 1.
 */
public final class AmountFilterOptionCreator implements Parcelable.Creator<AmountFilterOption> {
    @Override
    @NotNull
    public AmountFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Double min = parcel.readInt() == 0 ? null : parcel.readDouble();
        Double max = parcel.readInt() == 0 ? null : parcel.readDouble();
        return new AmountFilterOption(min, max);
    }

    @Override
    @NotNull
    public AmountFilterOption[] newArray(int size) {
        return new AmountFilterOption[size];
    }
}
