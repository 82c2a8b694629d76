/*
 * Recreates ListPosition objects from a Parcel by reading three ints: a number, then two flags,
 * where any non-zero value means true.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator8 implements Parcelable.Creator<ListPosition> {
    @Override
    @NotNull
    public final ListPosition createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the reads follow the order the fields were
        // written.
        return new ListPosition(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    @NotNull
    public final ListPosition[] newArray(int i) {
        return new ListPosition[i];
    }
}
