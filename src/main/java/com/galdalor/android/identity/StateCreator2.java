/*
 * Parcelable creator that rebuilds a StatementsFilterSelection from a parcel. The date filter
 * selection is read first through DateFilterSelection.CREATOR and a string list second, so the
 * writer must use the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StateCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final StatementsFilterSelection createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new StatementsFilterSelection(DateFilterSelection.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList());
    }

    @Override
    @NotNull
    public final StatementsFilterSelection[] newArray(int size) {
        return new StatementsFilterSelection[size];
    }
}
