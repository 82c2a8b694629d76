/*
 * An Android Parcelable creator. It rebuilds ReferenceFilterOption from one string and allocates
 * typed arrays.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads ReferenceFilterOption back as its writeToParcel writes it: the reference alone.
 */
public final class ReferenceFilterOptionCreator implements Parcelable.Creator<ReferenceFilterOption> {
    @Override
    @NotNull
    public ReferenceFilterOption createFromParcel(@NotNull Parcel parcel) {
        // readString gives back null when null was written, so the reference can arrive as null.
        return new ReferenceFilterOption(parcel.readString());
    }

    @Override
    @NotNull
    public ReferenceFilterOption[] newArray(int size) {
        return new ReferenceFilterOption[size];
    }
}
