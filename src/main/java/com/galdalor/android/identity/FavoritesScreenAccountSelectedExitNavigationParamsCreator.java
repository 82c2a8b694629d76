/*
 * Rebuilds FavoritesScreenAccountSelectedExitNavigationParams from a parcel that holds one
 * parcelable, the marker passed to the params' constructor.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads FavoritesScreenAccountSelectedExitNavigationParams back in the order its writeToParcel writes it.
 */
public final class FavoritesScreenAccountSelectedExitNavigationParamsCreator implements Parcelable.Creator<FavoritesScreenAccountSelectedExitNavigationParams> {
    @Override
    @NotNull
    public FavoritesScreenAccountSelectedExitNavigationParams createFromParcel(@NotNull Parcel parcel) {
        // The params class's loader lets readParcelable find the marker's class. A parcel holding
        // a null parcelable yields params with a null marker.
        return new FavoritesScreenAccountSelectedExitNavigationParams(
                (ParcelableMarker2) parcel.readParcelable(FavoritesScreenAccountSelectedExitNavigationParams.class.getClassLoader()));
    }

    @Override
    @NotNull
    public FavoritesScreenAccountSelectedExitNavigationParams[] newArray(int size) {
        // Parcelable.Creator needs a typed array; all its slots start as null.
        return new FavoritesScreenAccountSelectedExitNavigationParams[size];
    }
}
