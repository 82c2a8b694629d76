/*
 * Parcelable.Creator that rebuilds ReplaceCardSelectReasonParams by reading a single CardItem2
 * from the parcel with CardItem2's own creator.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardSelectReasonParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ReplaceCardSelectReasonParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel must hold a CardItem2 at the current read position, in the layout CardItem2
        // writes.
        return new ReplaceCardSelectReasonParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final ReplaceCardSelectReasonParams[] newArray(int size) {
        // Slots in the new array start out null.
        return new ReplaceCardSelectReasonParams[size];
    }
}
