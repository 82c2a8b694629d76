/*
 * Parcelable creator that restores EnterCvvRequestPinScreenArgs by reading a CardItem2 through
 * CardItem2's own CREATOR and wrapping it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WrapperCreator2 implements Parcelable.Creator {
    @Override
    @NotNull
    public final EnterCvvRequestPinScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new EnterCvvRequestPinScreenArgs(CardItem2.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public final EnterCvvRequestPinScreenArgs[] newArray(int size) {
        // Returns a null-filled array of the requested size; a negative size throws
        // NegativeArraySizeException.
        return new EnterCvvRequestPinScreenArgs[size];
    }
}
