/*
 * Rebuilds RequestPinScreenArgs from a Parcel: a card item read through its own creator, followed
 * by a char array.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPinScreenArgsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final RequestPinScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The fields are read in a fixed order, card item then char array, and the writing side
        // must use the same order.
        return new RequestPinScreenArgs(CardItem2.CREATOR.createFromParcel(parcel), parcel.createCharArray());
    }
    
    @Override
    @NotNull
    public final RequestPinScreenArgs[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new RequestPinScreenArgs[size];
    }
}
