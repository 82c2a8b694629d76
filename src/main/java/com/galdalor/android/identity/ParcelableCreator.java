/*
 * Rebuilds Feature objects from a Parcel and creates Feature arrays of a requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final Feature createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the write order: a string, then two ints, where zero means false and
        // any other value means true. Null is passed as the fourth Feature argument.
        String string = parcel.readString();
        boolean z = true;
        if (parcel.readInt() == 0) {
            z = false;
        }
        return new Feature(string, z, parcel.readInt() != 0, null);
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final Feature[] newArray(int i) {
        return new Feature[i];
    }
}
