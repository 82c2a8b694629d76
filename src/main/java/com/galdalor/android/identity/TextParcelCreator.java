/*
 * Rebuilds an IdentifierFilterOption from a parcel holding one string, and allocates typed arrays
 * for the Parcelable machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TextParcelCreator implements Parcelable.Creator<IdentifierFilterOption> {
    @Override
    @NotNull
    public final IdentifierFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel must have a string at its current position; readString may yield null.
        return new IdentifierFilterOption(parcel.readString());
    }

    @Override
    @NotNull
    public final IdentifierFilterOption[] newArray(int size) {
        return new IdentifierFilterOption[size];
    }
}
