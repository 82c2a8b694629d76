/*
 * Rebuilds DeferredDimension.Resource objects from a Parcel and allocates typed arrays of them for
 * the Parcelable framework.
 */
package com.galdalor.deferredresources;

import android.os.Parcel;
import android.os.Parcelable;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredDimensionResourceCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final DeferredDimension.Resource createFromParcel(@NotNull Parcel parcel) {
        // Fails at once on a null parcel instead of at the first read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DeferredDimension.Resource(parcel.readInt());
    }

    @Override
    @NotNull
    public final DeferredDimension.Resource[] newArray(int size) {
        // The array's slots all start as null; the framework fills them.
        return new DeferredDimension.Resource[size];
    }
}
