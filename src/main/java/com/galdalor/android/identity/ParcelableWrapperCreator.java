/*
 * Parcelable creator for ParcelableWrapper. Reading is delegated entirely to CardItem2's CREATOR,
 * so the parcel must hold exactly what CardItem2 wrote.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableWrapperCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ParcelableWrapper createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ParcelableWrapper(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final ParcelableWrapper[] newArray(int i) {
        // Returns an array of i null slots for the platform to fill.
        return new ParcelableWrapper[i];
    }
}
