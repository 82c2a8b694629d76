/*
 * Parcelable.Creator that restores a TravelNoticeHolder by reading its single TravelNotice2
 * through that class's own CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeHolderCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TravelNoticeHolder createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reading starts at the parcel's current position, so the holder's data must have been
        // written in the same order.
        return new TravelNoticeHolder(TravelNotice2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final TravelNoticeHolder[] newArray(int n) {
        // Every slot of the new array starts as null, as Parcelable.Creator expects.
        return new TravelNoticeHolder[n];
    }
}
