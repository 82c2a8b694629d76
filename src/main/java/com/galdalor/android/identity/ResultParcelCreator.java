/*
 * Parcelable.Creator for ResultParcel. It reads a TextColor value and then an int, in that order,
 * which must match the order the object was written in.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResultParcelCreator implements Parcelable.Creator<ResultParcel> {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ResultParcel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readValue needs a class loader to rebuild the stored value, so ResultParcel's loader is
        // passed. The value is then cast to TextColor.
        return new ResultParcel((TextColor) parcel.readValue(ResultParcel.class.getClassLoader()), parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ResultParcel[] newArray(int i) {
        return new ResultParcel[i];
    }
}
