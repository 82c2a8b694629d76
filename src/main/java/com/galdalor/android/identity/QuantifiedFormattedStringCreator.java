/*
 * The Android runtime calls this Parcelable creator to rebuild QuantifiedFormattedString instances
 * and arrays when reading a parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** Reads QuantifiedFormattedString back in the order its writeToParcel writes it. */
public final class QuantifiedFormattedStringCreator implements Parcelable.Creator<QuantifiedFormattedString> {
    @Override
    @NotNull
    public final QuantifiedFormattedString createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The wrapped resource is read first with readValue, then the int. Swapping the two reads
        // would misread the parcel. QuantifiedFormattedString's class loader resolves the wrapped
        // value's class.
        StringResource wrapped = (StringResource) parcel.readValue(QuantifiedFormattedString.class.getClassLoader());
        return new QuantifiedFormattedString(wrapped, parcel.readInt());
    }

    @Override
    @NotNull
    public final QuantifiedFormattedString[] newArray(int size) {
        return new QuantifiedFormattedString[size];
    }
}
