/*
 * Parcelable creator for CardItemWrapper. It reads the inner CardItem2 with that type's own
 * CREATOR and wraps the result.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CardItemWrapper createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel is read exactly as CardItem2.CREATOR expects; the wrapper adds no fields of
        // its own.
        return new CardItemWrapper(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final CardItemWrapper[] newArray(int i) {
        // Every slot of the returned array starts as null.
        return new CardItemWrapper[i];
    }
}
