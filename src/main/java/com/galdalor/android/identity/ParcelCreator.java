/*
 * Rebuilds ChangePinScreenArgs from a Parcel for Android's Parcelable machinery.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ChangePinScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable.Creator<CardItem2> creator = CardItem2.CREATOR;
        return new ChangePinScreenArgs(creator.createFromParcel(parcel), parcel.createCharArray());
    }

    /**
     * Returns an array filled with nulls, as the Parcelable.Creator contract allows.
     */
    @Override // android.os.Parcelable.Creator
    @NotNull
    public final ChangePinScreenArgs[] newArray(int size) {
        return new ChangePinScreenArgs[size];
    }
}
