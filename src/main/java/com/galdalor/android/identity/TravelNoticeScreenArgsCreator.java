/*
 * Parcel creator that rebuilds TravelNoticeScreenArgs from a parcel holding one TravelNotice2.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeScreenArgsCreator implements Parcelable.Creator<TravelNoticeScreenArgs> {


    @Override
    @NotNull
    public final TravelNoticeScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one TravelNotice2 through its CREATOR, so the writer must have written
        // only that notice, in the same layout.
        return new TravelNoticeScreenArgs(TravelNotice2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final TravelNoticeScreenArgs[] newArray(int size) {
        return new TravelNoticeScreenArgs[size];
    }
}
