/*
 * Rebuilds CardDetailsScreenArgs from a Parcel by reading an int used as a flag, then a string, in
 * that order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FlagAndTextParcelCreator implements Parcelable.Creator {
    @Override
    @org.jetbrains.annotations.NotNull
    public final CardDetailsScreenArgs createFromParcel(@org.jetbrains.annotations.NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any nonzero int gives true and zero gives false; the reads must follow the order in
        // which the args were written.
        return new CardDetailsScreenArgs(parcel.readInt() != 0, parcel.readString());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final CardDetailsScreenArgs[] newArray(int size) {
        return new CardDetailsScreenArgs[size];
    }
}
