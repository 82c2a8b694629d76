/*
 * Rebuilds Amount4 objects from a Parcel and makes typed arrays of them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AmountCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final Amount4 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a serialized BigDecimal and then a string, so the parcel must hold them in that
        // order; the cast fails if something other than a BigDecimal was serialized.
        return new Amount4((BigDecimal) parcel.readSerializable(), parcel.readString());
    }

    @Override
    @NotNull
    public final Amount4[] newArray(int size) {
        return new Amount4[size];
    }
}
