/*
 * Parcelable creator that rebuilds a CardItemHolder by reading a CardItem2 through its CREATOR and
 * wrapping it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperParcelCreator3 implements Parcelable.Creator {

    @Override
    @NotNull
    public final CardItemHolder createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CardItemHolder(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final CardItemHolder[] newArray(int size) {
        // The new array's slots all start as null, to be filled by the caller.
        return new CardItemHolder[size];
    }
}
