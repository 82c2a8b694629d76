/*
 * Android Parcelable.Creator for ParcelableText. It rebuilds an instance from a single string read
 * from the parcel and allocates typed arrays when a batch is unparcelled.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SingleStringParamsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final ParcelableText createFromParcel(@NotNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "parcel");
        // readString returns null when a null string was written. That null is passed to the
        // constructor unchanged.
        return new ParcelableText(source.readString());
    }

    @Override
    @NotNull
    public final ParcelableText[] newArray(int size) {
        return new ParcelableText[size];
    }
}
