/*
 * Parcelable.Creator for CurrencyParams. newArray returns an array of the requested size with
 * every slot null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CurrencyParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only one string is read, so the writing side must put exactly that string at this point
        // in the parcel. readString can give null, which is passed on to the constructor.
        return new CurrencyParams(parcel.readString());
    }

    @Override
    @NotNull
    public final CurrencyParams[] newArray(int size) {
        return new CurrencyParams[size];
    }
}
