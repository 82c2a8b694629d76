/*
 * Parcelable creator that rebuilds a DocumentItem2 from two strings read in order, so the writer
 * must have written them in the same order. Either string may come back null. newArray returns an
 * array of the requested size with null slots.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TwoStringCreator implements Parcelable.Creator<DocumentItem2> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final DocumentItem2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DocumentItem2(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final DocumentItem2[] newArray(int size) {
        return new DocumentItem2[size];
    }
}
