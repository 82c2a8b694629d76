/*
 * Recreates DeferredModeColorAttribute objects from a Parcel for Android's Parcelable machinery,
 * and sizes arrays of them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a DeferredModeColorAttribute back in the order writeToParcel wrote it: day, then night.
 */
public final class DeferredModeColorAttributeCreator implements Parcelable.Creator<DeferredModeColorAttribute> {
    @Override
    @NotNull
    public DeferredModeColorAttribute createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The class's own loader lets the parcel find the ParcelableTextColor class. The two reads
        // must stay in write order, or the day and night colors would swap.
        ClassLoader loader = DeferredModeColorAttribute.class.getClassLoader();
        ParcelableTextColor dayColor = parcel.readParcelable(loader);
        ParcelableTextColor nightColor = parcel.readParcelable(loader);
        return new DeferredModeColorAttribute(dayColor, nightColor);
    }

    @Override
    @NotNull
    public DeferredModeColorAttribute[] newArray(int size) {
        return new DeferredModeColorAttribute[size];
    }
}
