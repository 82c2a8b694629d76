/*
 * Rebuilds a BackbaseButton.SavedState from a Parcel. It reads the parent state, then a loading
 * flag stored as an int, then a counted map of emission entries.
 */
package com.galdalor.android.design.button;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BackbaseButtonCreator implements Parcelable.Creator<BackbaseButton.SavedState> {

    @Override
    @NotNull
    public final BackbaseButton.SavedState createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable superState = parcel.readParcelable(BackbaseButton.SavedState.class.getClassLoader());
        // Any non-zero int means true.
        boolean isLoading = parcel.readInt() != 0;
        int emissionsSize = parcel.readInt();
        HashMap<String, Object> emissionState = new HashMap<>(emissionsSize);
        int i = 0;

        // Reads exactly emissionsSize key/value pairs; for example, a count of 2 reads String,
        // value, String, value. A negative count makes the HashMap constructor throw
        // IllegalArgumentException before the loop.
        for (; i != emissionsSize; i++) {
            emissionState.put(parcel.readString(), parcel.readValue(BackbaseButton.SavedState.class.getClassLoader()));
        }

        return new BackbaseButton.SavedState(superState, isLoading, emissionState);
    }

    @Override
    @NotNull
    public final BackbaseButton.SavedState[] newArray(int size) {
        return new BackbaseButton.SavedState[size];
    }

}
