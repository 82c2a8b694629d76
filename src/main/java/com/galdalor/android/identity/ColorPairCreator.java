/*
 * Rebuilds TextColorPair objects from a Parcel. Two ParcelableTextColor values are read in order,
 * so the writer must have written them in that same order. newArray returns an array of nulls of
 * the requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPairCreator implements Parcelable.Creator<TextColorPair> {
    @Override
    @NotNull
    public final TextColorPair createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TextColorPair((ParcelableTextColor) parcel.readParcelable(TextColorPair.class.getClassLoader()), (ParcelableTextColor) parcel.readParcelable(TextColorPair.class.getClassLoader()));
    }

    @Override
    @NotNull
    public final TextColorPair[] newArray(int i) {
        return new TextColorPair[i];
    }
}
