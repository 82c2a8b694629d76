/*
 * Rebuilds DeferredDimension.Constant objects from a Parcel and allocates typed arrays of them for
 * the Parcelable framework.
 */
package com.galdalor.deferredresources;

import android.os.Parcel;
import android.os.Parcelable;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredConstantCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final DeferredDimension.Constant createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The float is read before the unit name, so the writer must use the same order; valueOf
        // throws if the string is null or names no Unit constant.
        return new DeferredDimension.Constant(parcel.readFloat(), DeferredDimension.Constant.Unit.valueOf(parcel.readString()));
    }

    @Override
    @NotNull
    public final DeferredDimension.Constant[] newArray(int size) {
        return new DeferredDimension.Constant[size];
    }
}
