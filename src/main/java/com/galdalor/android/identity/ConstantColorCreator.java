/*
 * Parcelable creator that rebuilds a TextColor.Constant from a parcel, one int per instance.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantColorCreator implements Parcelable.Creator<TextColor.Constant> {

    @Override
    @NotNull
    public final TextColor.Constant createFromParcel(@NotNull Parcel parcel) {
        // A null parcel throws here before anything is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the int that writeToParcel wrote.
        return new TextColor.Constant(parcel.readInt());
    }

    @Override
    @NotNull
    public final TextColor.Constant[] newArray(int size) {
        // Every element of the new array is null until filled.
        return new TextColor.Constant[size];
    }
}
