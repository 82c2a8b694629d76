/*
 * Rebuilds DeferredPlurals.Resource objects from a Parcel and allocates typed arrays of them for
 * the Parcelable framework.
 */
package com.galdalor.deferredresources;

import android.os.Parcel;
import android.os.Parcelable;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredPluralsResourceCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final DeferredPlurals.Resource createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read before the type name, matching the write order; valueOf throws if the
        // string is null or names no Type constant.
        return new DeferredPlurals.Resource(parcel.readInt(), DeferredPlurals.Resource.Type.valueOf(parcel.readString()));
    }

    @Override
    @NotNull
    public final DeferredPlurals.Resource[] newArray(int size) {
        return new DeferredPlurals.Resource[size];
    }
}
