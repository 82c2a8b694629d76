/*
 * Parcelable creator that rebuilds a ParcelableSparseArray from a Parcel, with or without a class
 * loader, and allocates typed arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StateCreator implements Parcelable.ClassLoaderCreator<ParcelableSparseArray> {
    @Nullable
    @Override
    public ParcelableSparseArray createFromParcel(@NonNull final Parcel parcel) {
        // The overload without a loader passes a null class loader to the constructor.
        return new ParcelableSparseArray(parcel, (ClassLoader) null);
    }

    @Override
    @NonNull
    public ParcelableSparseArray createFromParcel(@NonNull final Parcel parcel, final ClassLoader classLoader) {
        return new ParcelableSparseArray(parcel, classLoader);
    }

    @Override
    @NonNull
    public ParcelableSparseArray[] newArray(final int n) {
        return new ParcelableSparseArray[n];
    }
}
