/*
 * Parcelable.Creator for DeferredModeColorAttribute2: it rebuilds one from two parcelled text
 * colors and allocates typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads a {@link DeferredModeColorAttribute2} back in the order writeToParcel writes it: day, then night.
 */
public final class DeferredModeColorCreator implements Parcelable.Creator<DeferredModeColorAttribute2> {
    @Override
    @NotNull
    public DeferredModeColorAttribute2 createFromParcel(@NotNull Parcel parcel) {
        // Java evaluates arguments left to right, so the first read becomes the first constructor
        // argument. The class loader lets the parcel resolve ParcelableTextColor.
        ClassLoader loader = DeferredModeColorAttribute2.class.getClassLoader();
        return new DeferredModeColorAttribute2(
                (ParcelableTextColor) parcel.readParcelable(loader),
                (ParcelableTextColor) parcel.readParcelable(loader));
    }

    @Override
    @NotNull
    public DeferredModeColorAttribute2[] newArray(int size) {
        return new DeferredModeColorAttribute2[size];
    }
}
