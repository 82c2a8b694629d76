/*
 * Parcelable creator that rebuilds CardDetailsOnReplaceCardSelectReasonExitParams by reading one
 * CardItem2 from the parcel with that type's CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator6 implements Parcelable.Creator {
    @Override
    @NotNull
    public final CardDetailsOnReplaceCardSelectReasonExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read must consume exactly what the params class writes, since parcels are read in
        // write order.
        return new CardDetailsOnReplaceCardSelectReasonExitParams(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final CardDetailsOnReplaceCardSelectReasonExitParams[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new CardDetailsOnReplaceCardSelectReasonExitParams[size];
    }
}
