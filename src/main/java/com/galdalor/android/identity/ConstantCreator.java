/*
 * Parcelable creator that rebuilds a BooleanValueSource.Constant from the single int its parcel
 * holds.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantCreator implements Parcelable.Creator<BooleanValueSource.Constant> {

    @Override
    @NotNull
    public final BooleanValueSource.Constant createFromParcel(@NotNull Parcel parcel) {
        // A null parcel throws here; past it, any nonzero int, not only 1, reads back as true.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeToParcel stores the boolean as an int, 1 for true and 0 for false.
        return new BooleanValueSource.Constant(parcel.readInt() != 0);
    }

    @Override
    @NotNull
    public final BooleanValueSource.Constant[] newArray(int size) {
        // Every element of the returned array is null.
        return new BooleanValueSource.Constant[size];
    }
}
