/*
 * Rebuilds EnterCvvChangePinExitParams from a Parcel by reading a CardItem2 and then a char array.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final EnterCvvChangePinExitParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The read order must match the writer: card first, then the array. createCharArray
        // returns null if a null array was written.
        return new EnterCvvChangePinExitParams(CardItem2.CREATOR.createFromParcel(parcel), parcel.createCharArray());
    }

    @Override // android.os.Parcelable.Creator
    @NotNull
    public final EnterCvvChangePinExitParams[] newArray(int size) {
        return new EnterCvvChangePinExitParams[size];
    }
}
