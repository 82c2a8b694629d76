/*
 * Parcelable.Creator that rebuilds a TextColor.ColorResource from a parcel, and builds arrays of
 * that type filled with nulls.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IntValueCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TextColor.ColorResource createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one int, so the writing side must have written the value as a single int.
        return new TextColor.ColorResource(parcel.readInt());
    }

    @Override
    @NotNull
    public final TextColor.ColorResource[] newArray(int size) {
        return new TextColor.ColorResource[size];
    }
}
