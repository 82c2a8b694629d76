/*
 * Parcelable creator that rebuilds a CurrencyFilterOption from one string read from the parcel,
 * and allocates arrays of that type.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelStringCreator
implements Parcelable.Creator {
    @Override
    @NotNull
    public final CurrencyFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
        // Reads exactly one string, so the writing side must have written one string first;
        // readString may return null.
        return new CurrencyFilterOption(parcel.readString());
    }

    @Override
    @NotNull
    public final CurrencyFilterOption[] newArray(int size) {
        return new CurrencyFilterOption[size];
    }
}
