/*
 * Rebuilds a StringResource.PluralResource from one int read at the parcel's current position.
 * newArray gives typed arrays of the requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final StringResource.PluralResource createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new StringResource.PluralResource(parcel.readInt());
    }

    @Override
    @NotNull
    public final StringResource.PluralResource[] newArray(int size) {
        return new StringResource.PluralResource[size];
    }
}
