/*
 * Parcelable creator that rebuilds a PocketReviewEntryParams by reading a
 * CreatePocketPostRequestParams through that class's CREATOR and wrapping it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    @NotNull
    final public PocketReviewEntryParams createFromParcel(@NotNull Parcel parcel) {
        // A null parcel fails this check before anything is read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PocketReviewEntryParams(CreatePocketPostRequestParams.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    final public PocketReviewEntryParams[] newArray(int size) {
        // The array has size slots, all null.
        return new PocketReviewEntryParams[size];
    }
}
