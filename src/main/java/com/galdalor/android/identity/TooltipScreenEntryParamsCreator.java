/*
 * Rebuilds a TooltipScreenEntryParams from a Parcel by reading one parcelable product and two
 * ints, and makes empty typed arrays of it for the Parcelable machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads TooltipScreenEntryParams in the order writeToParcel writes it: product, sectionIndex,
 * rowIndex.
 */
public final class TooltipScreenEntryParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TooltipScreenEntryParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The product is cast to ParcelableMarker2, so a parcelable of another type throws
        // ClassCastException here; a null that was written comes back as null.
        ParcelableMarker2 product = (ParcelableMarker2) parcel.readParcelable(TooltipScreenEntryParams.class.getClassLoader());
        int sectionIndex = parcel.readInt();
        // This third read is the row index, since sectionIndex was already taken on its own line.
        return new TooltipScreenEntryParams(product, sectionIndex, parcel.readInt());
    }

    @Override
    @NotNull
    public final TooltipScreenEntryParams[] newArray(int size) {
        return new TooltipScreenEntryParams[size];
    }
}
