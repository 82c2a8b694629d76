/*
 * Parcelable creator for AttributeColorTint: reads two ColorValue parcelables in sequence with
 * AttributeColorTint's class loader, the first read becoming the first constructor argument and
 * the second read the second.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PairCreator implements Parcelable.Creator {
    @Override
    @NotNull
    final public AttributeColorTint createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AttributeColorTint((ColorValue) parcel.readParcelable(AttributeColorTint.class.getClassLoader()),
                (ColorValue) parcel.readParcelable(AttributeColorTint.class.getClassLoader()));
    }

    @Override
    @NotNull
    final public AttributeColorTint[] newArray(int size) {
        // Returns a null-filled array of the requested size.
        return new AttributeColorTint[size];
    }
}
