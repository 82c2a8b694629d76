/*
 * Rebuilds an Amount2 from a Parcel, and creates typed arrays of it, as a Parcelable.Creator.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MoneyCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final Amount2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads two Serializable values in order, a Number then a Currency; the parcel must hold
        // them in that order or the casts fail.
        return new Amount2((Number)parcel.readSerializable(), (Currency)parcel.readSerializable());
    }

    @Override
    @NotNull
    public final Amount2[] newArray(int n) {
        return new Amount2[n];
    }
}
