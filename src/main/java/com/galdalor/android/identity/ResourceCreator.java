/*
 * Lets Android rebuild a BooleanValueSource.Resource from a parcel and create typed arrays of it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceCreator implements Parcelable.Creator<BooleanValueSource.Resource> {

    @Override
    @NotNull
    public final BooleanValueSource.Resource createFromParcel(@NotNull Parcel parcel) {
        // A null parcel fails here with an exception naming the parameter, before anything is
        // read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the resource id that writeToParcel wrote.
        return new BooleanValueSource.Resource(parcel.readInt());
    }

    @Override
    @NotNull
    public final BooleanValueSource.Resource[] newArray(int size) {
        return new BooleanValueSource.Resource[size];
    }
}
