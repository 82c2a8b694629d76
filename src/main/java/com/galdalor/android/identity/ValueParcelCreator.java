/*
 * A Parcelable creator that rebuilds AccessTokenParameters from one string in the parcel, and
 * creates typed arrays for Android's array handling.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ValueParcelCreator implements Parcelable.Creator<AccessTokenParameters> {
    @Override
    @NotNull
    public final AccessTokenParameters createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.readString returns null when null was written, so the parameters may receive a
        // null string.
        return new AccessTokenParameters(parcel.readString());
    }

    @Override
    @NotNull
    public final AccessTokenParameters[] newArray(int size) {
        return new AccessTokenParameters[size];
    }
}
