/*
 * Rebuilds a StringListHolder from a parcel by reading a single string list, and allocates typed
 * holder arrays for Android's parceling.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

// Parcelable creator for StringListHolder
public final class StringListCreator2 implements Parcelable.Creator {

    @Override
    @NotNull
    public final StringListHolder createFromParcel(@NotNull Parcel parcel) {
        // Throws, naming the parameter, if a null parcel is passed.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads the one list that was written to the parcel.
        return new StringListHolder(parcel.createStringArrayList());
    }

    @Override
    @NotNull
    public final StringListHolder[] newArray(int size) {
        return new StringListHolder[size];
    }
}
