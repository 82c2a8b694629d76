/*
 * Recreates a BooleanValueSource.Attribute from a parcel by reading back its single int. newArray
 * supplies typed arrays for the framework. Reads must match the class's writes in order and type.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeCreator implements Parcelable.Creator<BooleanValueSource.Attribute> {

    @Override
    @NotNull
    public final BooleanValueSource.Attribute createFromParcel(@NotNull Parcel parcel) {
        // Fails fast on a null parcel before any read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel holds only the resource id that writeToParcel wrote.
        return new BooleanValueSource.Attribute(parcel.readInt());
    }

    @Override
    @NotNull
    public final BooleanValueSource.Attribute[] newArray(int size) {
        // Slots start as null.
        return new BooleanValueSource.Attribute[size];
    }
}
